/*
 * The root of the manifest response. contents is null when the key is missing or its value is not
 * an object.
 */
package mn.pigeon.model.rest;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

/**
 * The server's manifest: every URL and date sits under the "contents" key.
 */
@JsonObject
public class LastUpdated implements Serializable {

    @JsonField
    public LastUpdatedContent contents;

}
