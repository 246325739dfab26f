/*
 * Converts Age objects to and from JSON. parse walks one JSON object and lets parseField fill
 * lastupdated and ageArray, whose elements are DistrictItem objects parsed by that type's mapper.
 * serialize writes ageArray, then lastupdated, through the same mapper.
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

public final class Age$$JsonObjectMapper extends JsonMapper<Age> {

  /**
   * Fetched once at class load and used for both reading and writing elements.
   */
  private static final JsonMapper<DistrictItem> DISTRICT_ITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(DistrictItem.class);

  @Override
  public Age parse(JsonParser jsonParser) throws IOException {
    Age instance = new Age();
    // Only a parser with no current token is advanced.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object is skipped and null is returned.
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
  public void parseField(Age instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("ageArray".equals(fieldName)) {
      // A non-array value leaves ageArray null. Non-object elements are stored as null entries.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<DistrictItem> collection0 = new ArrayList<DistrictItem>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          DistrictItem item0;
          item0 = DISTRICT_ITEM__JSONOBJECTMAPPER.parse(jsonParser);
          collection0.add(item0);
        }
        instance.ageArray = collection0;
      } else {
        instance.ageArray = null;
      }
    }
    else if ("lastupdated".equals(fieldName)) {
      instance.lastupdated = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(Age object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<DistrictItem> lslocal = object.ageArray;
    if (lslocal != null) {
      jsonGenerator.writeFieldName("ageArray");
      jsonGenerator.writeStartArray();
      for (DistrictItem eachthis0 : lslocal) {
        // Null entries are skipped, so the written array can be shorter than the list.
        if (eachthis0 != null) {
          DISTRICT_ITEM__JSONOBJECTMAPPER.serialize(eachthis0, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // lastupdated is omitted when null.
    if (object.lastupdated != null) {
      jsonGenerator.writeStringField("lastupdated", object.lastupdated);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
