/*
 * Holds the district list, the shop list and a lastupdated string of one response, each filled
 * directly by its JSON mapper.
 */
package mn.pigeon.model.rest;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;
import java.util.List;

@JsonObject
public class BranchLocation implements Serializable {

    @JsonField
    public List<DistrictItem> districtArray;

    @JsonField
    public String lastupdated;

    @JsonField
    public List<ShopItem> shopArray;

}
