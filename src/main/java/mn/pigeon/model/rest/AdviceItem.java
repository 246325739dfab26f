/*
 * Holds one advice entry as eight String fields, read and written by its JSON mapper under keys
 * equal to the field names. A key absent from the JSON leaves its field null.
 */
package mn.pigeon.model.rest;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

@JsonObject
public class AdviceItem implements Serializable {

    @JsonField
    public String age;

    @JsonField
    public String category;

    @JsonField
    public String garchig;

    @JsonField
    public String htmltext;

    @JsonField
    public String id;

    @JsonField
    public String ognoo;

    @JsonField
    public String youtube;

    @JsonField
    public String zurag;
}
