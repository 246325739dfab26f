/*
 * Converts ForumCategory objects to and from JSON. parse walks the keys of one object and lets
 * parseField set lastupdated or build categoryArray, whose elements go through the CategoryItem
 * mapper. serialize writes categoryArray and then lastupdated with that same mapper, omitting null
 * fields.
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

public final class ForumCategory$$JsonObjectMapper extends JsonMapper<ForumCategory> {

  /**
   * Looked up once at class load and reused for every element.
   */
  private static final JsonMapper<CategoryItem> CATEGORY_ITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(CategoryItem.class);

  @Override
  public ForumCategory parse(JsonParser jsonParser) throws IOException {
    ForumCategory instance = new ForumCategory();
    // A fresh parser is moved onto its first token. An already positioned one is not moved.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input, including JSON null, is skipped and gives null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the nested structure of any key parseField ignored, keeping the loop aligned on
      // field names.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ForumCategory instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("categoryArray".equals(fieldName)) {
      // A non-array value sets categoryArray to null. Non-object elements become null entries in
      // the list.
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
      // Numbers come back as text, for example 3 becomes "3". JSON null, objects and arrays give
      // null.
      instance.lastupdated = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(ForumCategory object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<CategoryItem> lslocal = object.categoryArray;
    if (lslocal != null) {
      jsonGenerator.writeFieldName("categoryArray");
      jsonGenerator.writeStartArray();
      for (CategoryItem eachthis0 : lslocal) {
        // Null elements are skipped on write, so the written array can hold fewer items than the
        // list.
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
