/*
 * Converts ShopItem to and from JSON. parse reads an object field by field and passes each value
 * to parseField, which stores five strings and two doubles. serialize writes the strings only when
 * they are non-null but always writes both coordinates. As a result, parsing and then serializing
 * an item with no coordinates adds "latitude":0.0 and "longitude":0.0.
 */
package mn.pigeon.model.rest;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Reads and writes ShopItem by exact key names; other keys are skipped.
 */
public final class ShopItem$$JsonObjectMapper extends JsonMapper<ShopItem> {
  @Override
  public ShopItem parse(JsonParser jsonParser) throws IOException {
    ShopItem instance = new ShopItem();
    // Initialises a parser that has not yet read a token, so the START_OBJECT check sees real
    // input.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Returns null for any non-object value, including JSON null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass handles one key and its value; nested values under unknown keys are skipped whole.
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
  public void parseField(ShopItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("address".equals(fieldName)) {
      instance.address = jsonParser.getValueAsString(null);
    } else if ("district".equals(fieldName)) {
      instance.district = jsonParser.getValueAsString(null);
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsString(null);
    } else if ("latitude".equals(fieldName)) {
      // getValueAsDouble reads numbers and numeric text such as "47.91"; anything else gives 0.
      instance.latitude = jsonParser.getValueAsDouble();
    } else if ("longitude".equals(fieldName)) {
      // Same conversion as latitude. A non-numeric string such as "n/a" leaves longitude at 0.
      instance.longitude = jsonParser.getValueAsDouble();
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString(null);
    } else if ("phone".equals(fieldName)) {
      instance.phone = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(ShopItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null strings are left out; the doubles are always written, since they have no absent state.
    if (object.address != null) {
      jsonGenerator.writeStringField("address", object.address);
    }
    if (object.district != null) {
      jsonGenerator.writeStringField("district", object.district);
    }
    if (object.id != null) {
      jsonGenerator.writeStringField("id", object.id);
    }
    // A coordinate missing on input is read as 0 and written back as 0.0, so a round trip turns an
    // absent key into an explicit zero.
    jsonGenerator.writeNumberField("latitude", object.latitude);
    jsonGenerator.writeNumberField("longitude", object.longitude);
    if (object.name != null) {
      jsonGenerator.writeStringField("name", object.name);
    }
    if (object.phone != null) {
      jsonGenerator.writeStringField("phone", object.phone);
    }
    // Closes the object only if this call opened it.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
