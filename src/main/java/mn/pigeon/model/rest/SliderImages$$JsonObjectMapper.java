/*
 * Converts SliderImages to and from JSON with streaming Jackson calls. parse reads one object key
 * by key through parseField, taking lastupdated as text and sliderArray as a list built by the
 * shared ImageItem mapper. serialize writes lastupdated and then sliderArray, each only when it is
 * not null. Unknown keys are skipped without error.
 */
package mn.pigeon.model.rest;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final  class SliderImages$$JsonObjectMapper extends JsonMapper<SliderImages> {
  /**
   * Set once at class initialization and reused for every slider element.
   */
  private static final JsonMapper<ImageItem> MN_PIGEON_MODEL_REST_IMAGEITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(ImageItem.class);

  @Override
  public SliderImages parse(JsonParser jsonParser) throws IOException {
    SliderImages instance = new SliderImages();
    // Advances a fresh parser to its first token; a parser already on a token is left there.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Steps over nested containers under unknown keys so the loop stays at the object's top
      // level.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SliderImages instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("lastupdated".equals(fieldName)) {
      instance.lastupdated = jsonParser.getValueAsString(null);
    } else if ("sliderArray".equals(fieldName)) {
      // A null or non-array value leaves sliderArray null instead of an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ImageItem> collection1 = new ArrayList<ImageItem>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ImageItem item1;
          item1 = MN_PIGEON_MODEL_REST_IMAGEITEM__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.sliderArray = collection1;
      } else {
        instance.sliderArray = null;
      }
    }
  }

  @Override
  public void serialize(SliderImages object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With false, the fields are written into an object the caller has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.lastupdated != null) {
      jsonGenerator.writeStringField("lastupdated", object.lastupdated);
    }
    List<ImageItem> localSliderArray = object.sliderArray;
    if (localSliderArray != null) {
      jsonGenerator.writeFieldName("sliderArray");
      jsonGenerator.writeStartArray();
      for (ImageItem element1 : localSliderArray) {
        // Null images are skipped, so the written array can be shorter than the list.
        if (element1 != null) {
          MN_PIGEON_MODEL_REST_IMAGEITEM__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
