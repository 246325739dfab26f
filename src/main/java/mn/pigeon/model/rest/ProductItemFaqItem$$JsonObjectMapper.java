/*
 * Converts ProductItemFaqItem, an answer and question pair, to and from JSON. parse is called
 * directly or for each element of ProductItem's faq array; it passes each key to parseField and
 * skips anything it does not recognise. serialize writes answer, then question, leaving out nulls.
 */
package mn.pigeon.model.rest;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final  class ProductItemFaqItem$$JsonObjectMapper extends JsonMapper<ProductItemFaqItem> {
  @Override
  public ProductItemFaqItem parse(JsonParser jsonParser) throws IOException {
    ProductItemFaqItem instance = new ProductItemFaqItem();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A null or any other non-object array element gives null here, and the ProductItem mapper
    // keeps it in the faq list.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ProductItemFaqItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("answer".equals(fieldName)) {
      // Numbers become their text, and JSON null, objects or arrays give null.
      instance.answer = jsonParser.getValueAsString(null);
    } else if ("question".equals(fieldName)) {
      instance.question = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(ProductItemFaqItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // The ProductItem mapper always passes true, so each faq entry is a complete object.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.answer != null) {
      jsonGenerator.writeStringField("answer", object.answer);
    }
    if (object.question != null) {
      jsonGenerator.writeStringField("question", object.question);
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
