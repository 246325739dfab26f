/*
 * Converts ImageItem to and from JSON. parse skips every key except "imageURL" and returns null
 * for input that is not an object. serialize omits the key when the URL is null, so {} and an
 * absent URL round-trip to the same output.
 */
package mn.pigeon.model.rest;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Reads and writes ImageItem; only "imageURL" is kept, and other keys are skipped.
 */
public final class ImageItem$$JsonObjectMapper extends JsonMapper<ImageItem> {
  @Override
  public ImageItem parse(JsonParser jsonParser) throws IOException {
    ImageItem instance = new ImageItem();
    // Starts the token stream when parse is the first reader of this parser.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Returns null for any non-object value, including JSON null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // For example, {"imageURL":"a.jpg","w":{"x":1}} sets imageURL to "a.jpg"; the nested "w"
    // object is skipped whole and the loop ends at the outer END_OBJECT.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips a nested value under an unknown key so the loop resumes at the next field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ImageItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("imageURL".equals(fieldName)) {
      // A number or boolean in this key is kept as its text. JSON null leaves imageURL null.
      instance.imageURL = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(ImageItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Only the single field is written when the caller controls the enclosing object.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null strings are left out of the output instead of being written as null.
    if (object.imageURL != null) {
      jsonGenerator.writeStringField("imageURL", object.imageURL);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
