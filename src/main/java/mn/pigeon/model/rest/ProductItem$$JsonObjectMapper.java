/*
 * Converts ProductItem to and from JSON with Jackson's streaming API. parse loops over the keys of
 * one object and passes each to parseField, which matches the key by exact name: nine keys are
 * read as text, imagealbum as a list of strings, and detail and faq as lists parsed by the two
 * shared element mappers. serialize writes the keys back in alphabetical order, leaving out null
 * values, so its output can be fed back to parse. Unknown keys are ignored, and a key repeated in
 * the input keeps its last value.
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

public final  class ProductItem$$JsonObjectMapper extends JsonMapper<ProductItem> {
  /**
   * Both element mappers are set once at class initialization and shared by all calls, for parsing
   * and for writing.
   */
  private static final JsonMapper<ProductItemDetailItem> MN_PIGEON_MODEL_REST_PRODUCTITEMDETAILITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(ProductItemDetailItem.class);
  private static final JsonMapper<ProductItemFaqItem> MN_PIGEON_MODEL_REST_PRODUCTITEMFAQITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(ProductItemFaqItem.class);

  @Override
  public ProductItem parse(JsonParser jsonParser) throws IOException {
    ProductItem instance = new ProductItem();
    // Only a parser with no current token is advanced; when called for an array element the parser
    // is already on that element's token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // Returns null for any value that is not an object, for example a JSON null element inside a
      // parent's list; an array value is skipped as a whole first.
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Needed for unknown keys whose value is an object or array, and for a known text key given
      // such a value, so the loop resumes at the next key instead of inside the nested value.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ProductItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("advice_category".equals(fieldName)) {
      // getValueAsString gives the text of a string, the digits of a number (1500 becomes "1500"),
      // and null for JSON null, objects and arrays.
      instance.advice_category = jsonParser.getValueAsString(null);
    } else if ("category".equals(fieldName)) {
      instance.category = jsonParser.getValueAsString(null);
    } else if ("code".equals(fieldName)) {
      instance.code = jsonParser.getValueAsString(null);
    } else if ("description".equals(fieldName)) {
      instance.description = jsonParser.getValueAsString(null);
    } else if ("detail".equals(fieldName)) {
      // Only a real array builds a list; null, a string or an object under this key sets detail to
      // null, and an object is then skipped by parse.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ProductItemDetailItem> collection5 = new ArrayList<ProductItemDetailItem>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ProductItemDetailItem item5;
          // Each element is parsed by the shared mapper from its own START token; a JSON null
          // element yields null, which is still added to the list.
          item5 = MN_PIGEON_MODEL_REST_PRODUCTITEMDETAILITEM__JSONOBJECTMAPPER.parse(jsonParser);
          collection5.add(item5);
        }
        instance.detail = collection5;
      } else {
        instance.detail = null;
      }
    } else if ("faq".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ProductItemFaqItem> collection4 = new ArrayList<ProductItemFaqItem>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ProductItemFaqItem item4;
          item4 = MN_PIGEON_MODEL_REST_PRODUCTITEMFAQITEM__JSONOBJECTMAPPER.parse(jsonParser);
          collection4.add(item4);
        }
        instance.faq = collection4;
      } else {
        instance.faq = null;
      }
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsString(null);
    } else if ("imagealbum".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection3 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String item3;
          // Each array entry is read as text, so a null entry becomes a null string, and a nested
          // object or array becomes null.
          item3 = jsonParser.getValueAsString(null);
          collection3.add(item3);
        }
        instance.imagealbum = collection3;
      } else {
        instance.imagealbum = null;
      }
    } else if ("lastupdated".equals(fieldName)) {
      instance.lastupdated = jsonParser.getValueAsString(null);
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString(null);
    } else if ("price".equals(fieldName)) {
      instance.price = jsonParser.getValueAsString(null);
    } else if ("thumbimage".equals(fieldName)) {
      instance.thumbimage = jsonParser.getValueAsString(null);
    } else if ("website".equals(fieldName)) {
      instance.website = jsonParser.getValueAsString(null);
    } else if ("wholesaleprice".equals(fieldName)) {
      instance.wholesaleprice = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(ProductItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With false the caller has opened the enclosing object and writes only these fields into it;
    // element objects below are always written with true.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.advice_category != null) {
      jsonGenerator.writeStringField("advice_category", object.advice_category);
    }
    if (object.category != null) {
      jsonGenerator.writeStringField("category", object.category);
    }
    if (object.code != null) {
      jsonGenerator.writeStringField("code", object.code);
    }
    if (object.description != null) {
      jsonGenerator.writeStringField("description", object.description);
    }
    List<ProductItemDetailItem> localDetail = object.detail;
    if (localDetail != null) {
      jsonGenerator.writeFieldName("detail");
      jsonGenerator.writeStartArray();
      for (ProductItemDetailItem element5 : localDetail) {
        // Null list elements are skipped, so a detail list of [item, null] is written with one
        // element and reads back shorter.
        if (element5 != null) {
          MN_PIGEON_MODEL_REST_PRODUCTITEMDETAILITEM__JSONOBJECTMAPPER.serialize(element5, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<ProductItemFaqItem> localFaq = object.faq;
    if (localFaq != null) {
      jsonGenerator.writeFieldName("faq");
      jsonGenerator.writeStartArray();
      for (ProductItemFaqItem element4 : localFaq) {
        if (element4 != null) {
          MN_PIGEON_MODEL_REST_PRODUCTITEMFAQITEM__JSONOBJECTMAPPER.serialize(element4, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.id != null) {
      jsonGenerator.writeStringField("id", object.id);
    }
    List<String> localImagealbum = object.imagealbum;
    if (localImagealbum != null) {
      jsonGenerator.writeFieldName("imagealbum");
      jsonGenerator.writeStartArray();
      for (String element3 : localImagealbum) {
        // Null strings are left out, so ["a", null] becomes ["a"] on output.
        if (element3 != null) {
          jsonGenerator.writeString(element3);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.lastupdated != null) {
      jsonGenerator.writeStringField("lastupdated", object.lastupdated);
    }
    if (object.name != null) {
      jsonGenerator.writeStringField("name", object.name);
    }
    if (object.price != null) {
      jsonGenerator.writeStringField("price", object.price);
    }
    if (object.thumbimage != null) {
      jsonGenerator.writeStringField("thumbimage", object.thumbimage);
    }
    if (object.website != null) {
      jsonGenerator.writeStringField("website", object.website);
    }
    if (object.wholesaleprice != null) {
      jsonGenerator.writeStringField("wholesaleprice", object.wholesaleprice);
    }

    // Must match the writeStartObject call above, which depends on the same flag.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
