/*
 * Holds a parsed JSON reply with a lastupdated string and two separate ForumCategoryItem lists,
 * commentsArray and forumRecord.
 */
package mn.pigeon.model.rest;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;
import java.util.List;

@JsonObject
public class ForumOneRecord implements Serializable {

    @JsonField
    public String lastupdated;

    @JsonField
    public List<ForumCategoryItem> commentsArray;

    @JsonField
    public List<ForumCategoryItem> forumRecord;

}
