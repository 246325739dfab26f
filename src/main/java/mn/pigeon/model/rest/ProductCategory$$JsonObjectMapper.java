/*
 * Converts ProductCategory to and from JSON with a streaming Jackson parser and generator. parse
 * walks the object's keys and passes each one to parseField, which fills categoryArray through the
 * shared CategoryItem mapper and lastupdated as text. serialize writes the same two keys back and
 * leaves out any that are null. Key order in the input does not matter, and unknown keys are
 * skipped.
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

public final  class ProductCategory$$JsonObjectMapper extends JsonMapper<ProductCategory> {
  /**
   * Set once when the class is initialized and shared by every parse and serialize call.
   */
  private static final JsonMapper<CategoryItem> MN_PIGEON_MODEL_REST_CATEGORYITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(CategoryItem.class);

  @Override
  public ProductCategory parse(JsonParser jsonParser) throws IOException {
    ProductCategory instance = new ProductCategory();
    // A fresh parser has no current token yet, so it is moved to the first one; a parser already
    // on a value, as for an array element, stays put.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // Any non-object value, such as a JSON null, yields null; skipChildren steps over an array
      // value.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips an object or array left under an unrecognised key; after a consumed array the parser
      // is on END_ARRAY and this does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ProductCategory instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("categoryArray".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CategoryItem> collection1 = new ArrayList<CategoryItem>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          CategoryItem item1;
          item1 = MN_PIGEON_MODEL_REST_CATEGORYITEM__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.categoryArray = collection1;
      } else {
        instance.categoryArray = null;
      }
    } else if ("lastupdated".equals(fieldName)) {
      instance.lastupdated = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(ProductCategory object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<CategoryItem> localCategoryArray = object.categoryArray;
    if (localCategoryArray != null) {
      jsonGenerator.writeFieldName("categoryArray");
      jsonGenerator.writeStartArray();
      for (CategoryItem element1 : localCategoryArray) {
        // Null elements are dropped, so [{…}, null] is written back as a one-element array.
        if (element1 != null) {
          MN_PIGEON_MODEL_REST_CATEGORYITEM__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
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
