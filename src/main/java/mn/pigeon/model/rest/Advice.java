/*
 * Holds one advice response: a lastupdated string and a list of AdviceItem entries, filled field
 * by field by its mapper.
 */
package mn.pigeon.model.rest;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;
import java.util.List;

@JsonObject
public class Advice implements Serializable {

    @JsonField
    public String lastupdated;

    @JsonField
    public List<AdviceItem> recordArray;

}
