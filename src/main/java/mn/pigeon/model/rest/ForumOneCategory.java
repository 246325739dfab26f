/*
 * Holds a parsed JSON reply of forum items and its lastupdated string; keys missing from the JSON
 * leave fields null.
 */
package mn.pigeon.model.rest;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;
import java.util.List;

@JsonObject
public class ForumOneCategory implements Serializable {

    @JsonField
    public List<ForumCategoryItem> forumArray;

    @JsonField
    public String lastupdated;

}
