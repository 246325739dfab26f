/*
 * Converts ForumCategoryItem to and from JSON with Jackson's streaming API. parse confirms it is
 * on an object, then reads name and value pairs and sends each value to parseField. parseField
 * matches the five known keys exactly, so case matters: "Date" is ignored. serialize writes back
 * only the fields that are non-null, in alphabetical key order.
 */
package mn.pigeon.model.rest;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Reads and writes ForumCategoryItem; only "date", "id", "name", "text" and "user" are kept, and
 * other keys are skipped.
 */
public final class ForumCategoryItem$$JsonObjectMapper extends JsonMapper<ForumCategoryItem> {
  @Override
  public ForumCategoryItem parse(JsonParser jsonParser) throws IOException {
    ForumCategoryItem instance = new ForumCategoryItem();
    // Needed for a parser that has just been created. A nested call already has its value as the
    // current token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Returns null for any non-object value, including JSON null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads one FIELD_NAME, then steps onto its value. If the stream ends before
    // END_OBJECT, nextToken returns null and the loop keeps going, relying on Jackson to raise an
    // error for truncated input.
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
  public void parseField(ForumCategoryItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("date".equals(fieldName)) {
      // The date stays as the server's text and is not parsed. A numeric timestamp such as 1500
      // becomes "1500".
      instance.date = jsonParser.getValueAsString(null);
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsString(null);
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString(null);
    } else if ("text".equals(fieldName)) {
      instance.text = jsonParser.getValueAsString(null);
    } else if ("user".equals(fieldName)) {
      instance.user = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(ForumCategoryItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Lets a caller embed these fields inside an object it has already started.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null strings are left out of the output instead of being written as null.
    if (object.date != null) {
      jsonGenerator.writeStringField("date", object.date);
    }
    if (object.id != null) {
      jsonGenerator.writeStringField("id", object.id);
    }
    if (object.name != null) {
      jsonGenerator.writeStringField("name", object.name);
    }
    if (object.text != null) {
      jsonGenerator.writeStringField("text", object.text);
    }
    if (object.user != null) {
      jsonGenerator.writeStringField("user", object.user);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
