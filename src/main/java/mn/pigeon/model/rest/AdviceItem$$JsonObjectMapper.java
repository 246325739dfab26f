/*
 * Converts AdviceItem objects to and from JSON. parse reads one object key by key, and parseField
 * copies eight known keys into the matching String fields as text. serialize writes each non-null
 * field back under the same key. The Advice mapper calls both for each recordArray element.
 */
package mn.pigeon.model.rest;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class AdviceItem$$JsonObjectMapper extends JsonMapper<AdviceItem> {

  @Override
  public AdviceItem parse(JsonParser jsonParser) throws IOException {
    AdviceItem instance = new AdviceItem();
    // Only a parser that has not yet read anything is advanced. Inside an array the caller has
    // already moved onto the element.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object element such as JSON null is skipped and becomes a null list entry in the
    // caller.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the nested object or array of an unknown key so the loop resumes at the next field
      // name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(AdviceItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys not listed here are ignored, and a repeated key keeps its last value. getValueAsString
    // turns a number such as 12 into "12" and gives null for JSON null, objects and arrays.
    if ("age".equals(fieldName)) {
      instance.age = jsonParser.getValueAsString(null);
    }
    else if ("category".equals(fieldName)) {
      instance.category = jsonParser.getValueAsString(null);
    }
    else if ("garchig".equals(fieldName)) {
      instance.garchig = jsonParser.getValueAsString(null);
    }
    else if ("htmltext".equals(fieldName)) {
      instance.htmltext = jsonParser.getValueAsString(null);
    }
    else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsString(null);
    }
    else if ("ognoo".equals(fieldName)) {
      instance.ognoo = jsonParser.getValueAsString(null);
    }
    else if ("youtube".equals(fieldName)) {
      instance.youtube = jsonParser.getValueAsString(null);
    }
    else if ("zurag".equals(fieldName)) {
      instance.zurag = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(AdviceItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // The Advice mapper passes true, so each item is written as its own complete object.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null field is omitted instead of written as JSON null, so it stays null after a round
    // trip.
    if (object.age != null) {
      jsonGenerator.writeStringField("age", object.age);
    }
    if (object.category != null) {
      jsonGenerator.writeStringField("category", object.category);
    }
    if (object.garchig != null) {
      jsonGenerator.writeStringField("garchig", object.garchig);
    }
    if (object.htmltext != null) {
      jsonGenerator.writeStringField("htmltext", object.htmltext);
    }
    if (object.id != null) {
      jsonGenerator.writeStringField("id", object.id);
    }
    if (object.ognoo != null) {
      jsonGenerator.writeStringField("ognoo", object.ognoo);
    }
    if (object.youtube != null) {
      jsonGenerator.writeStringField("youtube", object.youtube);
    }
    if (object.zurag != null) {
      jsonGenerator.writeStringField("zurag", object.zurag);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
