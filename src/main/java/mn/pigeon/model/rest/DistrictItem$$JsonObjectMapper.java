/*
 * Converts DistrictItem to and from JSON. parse checks for an object, loops over its field names
 * and passes each value to parseField, which keeps only "id" and "name". serialize writes the
 * non-null ones back, so a missing key stays missing on the way out.
 */
package mn.pigeon.model.rest;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Reads and writes DistrictItem; only "id" and "name" are kept, and other keys are skipped.
 */
public final class DistrictItem$$JsonObjectMapper extends JsonMapper<DistrictItem> {
  @Override
  public DistrictItem parse(JsonParser jsonParser) throws IOException {
    DistrictItem instance = new DistrictItem();
    // Advances a parser that has not started yet, so parse works both on a fresh stream and on a
    // parser already positioned at a nested value.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Returns null for any non-object value, including JSON null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // The loop stops at the matching END_OBJECT. An empty object {} therefore returns an item with
    // both fields null, not null itself.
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
  public void parseField(DistrictItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // A numeric id such as 12 is kept as the text "12". JSON null, an object or an array leaves
      // the field null.
      instance.id = jsonParser.getValueAsString(null);
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(DistrictItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // When false, the caller owns the surrounding braces and only the two fields are emitted.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null strings are left out of the output instead of being written as null.
    if (object.id != null) {
      jsonGenerator.writeStringField("id", object.id);
    }
    if (object.name != null) {
      jsonGenerator.writeStringField("name", object.name);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
