/*
 * Holds a lastupdated string and a CategoryItem list; its mapper reads and writes these public
 * fields directly.
 */
package mn.pigeon.model.rest;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;
import java.util.List;

@JsonObject
public class ProductCategory implements Serializable {

    @JsonField
    public String lastupdated;

    @JsonField
    public List<CategoryItem> categoryArray;
}
