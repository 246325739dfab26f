/*
 * Converts ProductItemDetailItem to and from JSON. parse checks that it is on an object, reads
 * each field name, moves to the value and lets parseField keep only "name" and "value". serialize
 * writes the non-null ones back, so a row missing "value" is written with just "name".
 */
package mn.pigeon.model.rest;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Reads and writes ProductItemDetailItem; only "name" and "value" are kept, and other keys are
 * skipped.
 */
public final class ProductItemDetailItem$$JsonObjectMapper extends JsonMapper<ProductItemDetailItem> {
  @Override
  public ProductItemDetailItem parse(JsonParser jsonParser) throws IOException {
    ProductItemDetailItem instance = new ProductItemDetailItem();
    // Advances once when no token has been read yet. Without this, a fresh parser would fail the
    // START_OBJECT check and return null.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Returns null for any non-object value, including JSON null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // For example, {"name":"Weight","value":2.5} sets name to "Weight" and value to "2.5", and the
    // loop then stops at END_OBJECT.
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
  public void parseField(ProductItemDetailItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("name".equals(fieldName)) {
      // getValueAsString(null) turns scalars into text and gives null for JSON null, objects and
      // arrays.
      instance.name = jsonParser.getValueAsString(null);
    } else if ("value".equals(fieldName)) {
      instance.value = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(ProductItemDetailItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // False when the caller already opened the object these fields belong to.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null strings are left out of the output instead of being written as null.
    if (object.name != null) {
      jsonGenerator.writeStringField("name", object.name);
    }
    if (object.value != null) {
      jsonGenerator.writeStringField("value", object.value);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
