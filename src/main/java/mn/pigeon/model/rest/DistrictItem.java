/*
 * Two nullable strings, filled only from the "id" and "name" keys. Other JSON keys never reach
 * this object.
 */
package mn.pigeon.model.rest;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

/**
 * An id and name pair, used for districts and for age ranges.
 */
@JsonObject
public class DistrictItem implements Serializable {

    @JsonField
    public String id;

    @JsonField
    public String name;
}
