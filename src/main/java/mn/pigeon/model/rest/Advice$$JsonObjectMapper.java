/*
 * Converts Advice objects to and from JSON with a streaming Jackson parser and generator. parse
 * walks the keys of one JSON object and passes each value to parseField, which sets lastupdated or
 * builds recordArray by handing each element to the AdviceItem mapper. serialize writes the same
 * two keys back through that mapper.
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

public final class Advice$$JsonObjectMapper extends JsonMapper<Advice> {

  /**
   * Looked up once when the class loads and shared by parsing and writing of every item.
   */
  private static final JsonMapper<AdviceItem> ADVICE_ITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(AdviceItem.class);

  @Override
  public Advice parse(JsonParser jsonParser) throws IOException {
    Advice instance = new Advice();
    // A fresh parser has no current token yet, so it is advanced once; a parser already positioned
    // by a calling mapper is left alone.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything but an object, such as JSON null or a string, is skipped and yields null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips whatever parseField left unread, such as the object of an unknown key, so the next
      // nextToken lands on a field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Advice instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("lastupdated".equals(fieldName)) {
      instance.lastupdated = jsonParser.getValueAsString(null);
    }
    else if ("recordArray".equals(fieldName)) {
      // A non-array value, including JSON null, leaves recordArray null rather than empty.
      // Non-object elements come back null and are still added, so [{...}, null] gives two
      // entries.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<AdviceItem> collection0 = new ArrayList<AdviceItem>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          AdviceItem item0;
          item0 = ADVICE_ITEM__JSONOBJECTMAPPER.parse(jsonParser);
          collection0.add(item0);
        }
        instance.recordArray = collection0;
      } else {
        instance.recordArray = null;
      }
    }
  }

  @Override
  public void serialize(Advice object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.lastupdated != null) {
      jsonGenerator.writeStringField("lastupdated", object.lastupdated);
    }
    List<AdviceItem> lslocal = object.recordArray;
    if (lslocal != null) {
      jsonGenerator.writeFieldName("recordArray");
      jsonGenerator.writeStartArray();
      for (AdviceItem eachthis0 : lslocal) {
        // Null entries are dropped, so a parsed [item, null] is written back with one element.
        if (eachthis0 != null) {
          ADVICE_ITEM__JSONOBJECTMAPPER.serialize(eachthis0, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
