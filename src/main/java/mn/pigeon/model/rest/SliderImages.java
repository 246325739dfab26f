/*
 * Holds a lastupdated string and a list of ImageItem slider entries, read and written by its JSON
 * mapper.
 */
package mn.pigeon.model.rest;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;
import java.util.List;

@JsonObject
public class SliderImages implements Serializable {

    @JsonField
    public String lastupdated;

    @JsonField
    public List<ImageItem> sliderArray;
}
