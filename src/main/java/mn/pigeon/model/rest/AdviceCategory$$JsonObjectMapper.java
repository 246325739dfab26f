/*
 * Converts AdviceCategory objects to and from JSON. parse loops over the keys of one JSON object
 * and lets parseField fill categoryArray or lastupdated. Each array element goes through the
 * CategoryItem mapper. serialize writes categoryArray first and lastupdated second, leaving out
 * any key whose field is null.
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

public final class AdviceCategory$$JsonObjectMapper extends JsonMapper<AdviceCategory> {

  /**
   * Resolved once at class load and reused for every element in both directions.
   */
  private static final JsonMapper<CategoryItem> CATEGORY_ITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(CategoryItem.class);

  @Override
  public AdviceCategory parse(JsonParser jsonParser) throws IOException {
    AdviceCategory instance = new AdviceCategory();
    // Advances only when the parser has not yet read a token, so this also works when called on a
    // value another mapper has already reached.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value is skipped and null is returned instead of an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Clears out unread nested content of ignored keys. After a scalar or a fully read array it
      // does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(AdviceCategory instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("categoryArray".equals(fieldName)) {
      // JSON null or any non-array leaves categoryArray null. An empty [] gives an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CategoryItem> collection0 = new ArrayList<CategoryItem>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          CategoryItem item0;
          item0 = CATEGORY_ITEM__JSONOBJECTMAPPER.parse(jsonParser);
          collection0.add(item0);
        }
        instance.categoryArray = collection0;
      } else {
        instance.categoryArray = null;
      }
    }
    else if ("lastupdated".equals(fieldName)) {
      // getValueAsString gives text for strings and numbers, for example 5 becomes "5", and null
      // for JSON null, objects or arrays.
      instance.lastupdated = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(AdviceCategory object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false the keys are written into an object the caller opened and will
    // close.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<CategoryItem> lslocal = object.categoryArray;
    if (lslocal != null) {
      jsonGenerator.writeFieldName("categoryArray");
      jsonGenerator.writeStartArray();
      for (CategoryItem eachthis0 : lslocal) {
        if (eachthis0 != null) {
          CATEGORY_ITEM__JSONOBJECTMAPPER.serialize(eachthis0, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.lastupdated != null) {
      jsonGenerator.writeStringField("lastupdated", object.lastupdated);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
