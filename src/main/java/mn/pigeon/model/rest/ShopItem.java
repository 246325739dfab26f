/*
 * Holds one branch as parsed from JSON: five strings that stay null when their key is missing, and
 * two coordinates that default to 0.0.
 */
package mn.pigeon.model.rest;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

/**
 * One branch; district is the id of its DistrictItem. latitude and longitude are doubles, like
 * BranchTable's, so a missing key leaves them at 0.
 */
@JsonObject
public class ShopItem implements Serializable {

    @JsonField
    public String address;

    @JsonField
    public String district;

    @JsonField
    public String id;

    /**
     * Accepts both a JSON number such as 47.91 and numeric text such as "47.91".
     */
    @JsonField
    public double latitude;

    @JsonField
    public double longitude;

    @JsonField
    public String name;

    @JsonField
    public String phone;
}
