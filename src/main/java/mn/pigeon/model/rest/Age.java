/*
 * Holds a list of DistrictItem entries under ageArray together with a lastupdated string, filled
 * by its JSON mapper.
 */
package mn.pigeon.model.rest;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;
import java.util.List;

@JsonObject
public class Age implements Serializable {

    @JsonField
    public List<DistrictItem> ageArray;

    @JsonField
    public String lastupdated;

}
