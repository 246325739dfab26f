/*
 * Holds one category as four strings, each null until its key is parsed. Being Serializable, a
 * whole item can be written as a single object stream.
 */
package mn.pigeon.model.rest;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

/**
 * One category; parent is "0" for a top-level one, else the id of its parent.
 */
@JsonObject
public class CategoryItem implements Serializable {

    @JsonField
    public String id;

    @JsonField
    public String image;

    @JsonField
    public String name;

    @JsonField
    public String parent;
}
