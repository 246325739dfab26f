/*
 * Converts CategoryItem to and from JSON by streaming Jackson tokens. parse places the parser on
 * an object, walks its fields and hands each value to parseField, which copies the four known
 * string keys. serialize writes those keys back. The two methods share a contract: the parser sits
 * on the field's value when parseField runs, and parse moves on to the next name afterwards.
 */
package mn.pigeon.model.rest;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Reads and writes CategoryItem; only "id", "image", "name" and "parent" are kept, and other keys
 * are skipped.
 */
public final class CategoryItem$$JsonObjectMapper extends JsonMapper<CategoryItem> {
  @Override
  public CategoryItem parse(JsonParser jsonParser) throws IOException {
    CategoryItem instance = new CategoryItem();
    // A fresh parser has no current token, so it is advanced once. A parser already on a value, as
    // when this mapper runs for a nested object, is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Returns null for any non-object value, including JSON null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a FIELD_NAME token. The loop ends at this object's own END_OBJECT,
    // because nested values are skipped whole.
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
  public void parseField(CategoryItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // getValueAsString(null) returns the text of strings and other scalars, and null for JSON
      // null, objects and arrays. For example, "id": 7 gives "7", and "id": {} gives null.
      instance.id = jsonParser.getValueAsString(null);
    } else if ("image".equals(fieldName)) {
      instance.image = jsonParser.getValueAsString(null);
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString(null);
    } else if ("parent".equals(fieldName)) {
      instance.parent = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(CategoryItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // When writeStartAndEnd is false, only the fields are written, so the caller must already have
    // an object open around them.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null strings are left out of the output instead of being written as null.
    if (object.id != null) {
      jsonGenerator.writeStringField("id", object.id);
    }
    if (object.image != null) {
      jsonGenerator.writeStringField("image", object.image);
    }
    if (object.name != null) {
      jsonGenerator.writeStringField("name", object.name);
    }
    if (object.parent != null) {
      jsonGenerator.writeStringField("parent", object.parent);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
