/*
 * Holds a post as five strings. Any field is null when its key is missing or its value is not a
 * scalar. The date keeps the server's text form.
 */
package mn.pigeon.model.rest;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

/**
 * One forum post or comment. It travels in an Intent as a Serializable extra.
 */
@JsonObject
public class ForumCategoryItem implements Serializable {

    @JsonField
    public String id;

    @JsonField
    public String name;

    @JsonField
    public String user;

    @JsonField
    public String date;

    @JsonField
    public String text;
}
