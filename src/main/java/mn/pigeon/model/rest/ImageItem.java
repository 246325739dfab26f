/*
 * Wraps one picture address as a plain string, read only from the exact key "imageURL".
 */
package mn.pigeon.model.rest;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

/**
 * One slider picture; imageURL is null when absent.
 */
@JsonObject
public class ImageItem implements Serializable {

    @JsonField
    public String imageURL;
}
