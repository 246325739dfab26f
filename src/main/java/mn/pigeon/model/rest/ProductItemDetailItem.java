/*
 * A name and value pair of strings. A numeric value from the server arrives here as text.
 */
package mn.pigeon.model.rest;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

/**
 * One product detail row; either may be null when absent.
 */
@JsonObject
public class ProductItemDetailItem implements Serializable {

    @JsonField
    public String name;

    @JsonField
    public String value;
}
