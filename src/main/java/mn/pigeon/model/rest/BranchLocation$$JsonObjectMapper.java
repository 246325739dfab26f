/*
 * Converts BranchLocation objects to and from JSON. parse loops over the keys of one object and
 * lets parseField fill districtArray, shopArray and lastupdated. The two arrays are parsed element
 * by element through the DistrictItem and ShopItem mappers. serialize writes districtArray,
 * lastupdated and shopArray in that order, skipping null fields and null elements.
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

public final class BranchLocation$$JsonObjectMapper extends JsonMapper<BranchLocation> {

  /**
   * Both element mappers are resolved once at class load and shared by all parsing and writing.
   */
  private static final JsonMapper<ShopItem> SHOP_ITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(ShopItem.class);
  private static final JsonMapper<DistrictItem> DISTRICT_ITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(DistrictItem.class);

  @Override
  public BranchLocation parse(JsonParser jsonParser) throws IOException {
    BranchLocation instance = new BranchLocation();
    // Advancing only when no token has been read lets the method start on a fresh parser or on a
    // value another mapper has reached.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value is skipped and null returned.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips unread content of unknown keys. After a consumed array the current token is
      // END_ARRAY, so this does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(BranchLocation instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("districtArray".equals(fieldName)) {
      // JSON null or any non-array leaves districtArray null, not empty. Each element is parsed as
      // a DistrictItem, and a non-object element is added as null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<DistrictItem> collection0 = new ArrayList<DistrictItem>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          DistrictItem item0;
          item0 = DISTRICT_ITEM__JSONOBJECTMAPPER.parse(jsonParser);
          collection0.add(item0);
        }
        instance.districtArray = collection0;
      } else {
        instance.districtArray = null;
      }
    }
    else if ("lastupdated".equals(fieldName)) {
      instance.lastupdated = jsonParser.getValueAsString(null);
    }
    else if ("shopArray".equals(fieldName)) {
      // Same rules as districtArray: [{...}, null] gives two ShopItem entries, the second null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ShopItem> collection1 = new ArrayList<ShopItem>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ShopItem item1;
          item1 = SHOP_ITEM__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.shopArray = collection1;
      } else {
        instance.shopArray = null;
      }
    }
  }

  @Override
  public void serialize(BranchLocation object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false the three keys go into an object the caller has opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<DistrictItem> lslocal = object.districtArray;
    if (lslocal != null) {
      jsonGenerator.writeFieldName("districtArray");
      jsonGenerator.writeStartArray();
      for (DistrictItem eachthis0 : lslocal) {
        // Null elements are dropped on write, so a parsed [a, null] comes back out as one element.
        if (eachthis0 != null) {
          DISTRICT_ITEM__JSONOBJECTMAPPER.serialize(eachthis0, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.lastupdated != null) {
      jsonGenerator.writeStringField("lastupdated", object.lastupdated);
    }
    List<ShopItem> lslocal1 = object.shopArray;
    if (lslocal1 != null) {
      jsonGenerator.writeFieldName("shopArray");
      jsonGenerator.writeStartArray();
      for (ShopItem eachthis1 : lslocal1) {
        // Null shop entries are likewise skipped.
        if (eachthis1 != null) {
          SHOP_ITEM__JSONOBJECTMAPPER.serialize(eachthis1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
