/*
 * Holds a list of CategoryItem entries with a lastupdated string, read and written by its JSON
 * mapper.
 */
package mn.pigeon.model.rest;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;
import java.util.List;

@JsonObject
public class AdviceCategory implements Serializable {

    @JsonField
    public List<CategoryItem> categoryArray;

    @JsonField
    public String lastupdated;

}
