/*
 * One FAQ entry holding an answer and a question string as public fields for its JSON mapper.
 */
package mn.pigeon.model.rest;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

@JsonObject
public class ProductItemFaqItem implements Serializable {

    @JsonField
    public String answer;

    @JsonField
    public String question;
}
