/*
 * Converts LastUpdated to and from JSON. The single "contents" key is handed to the
 * LastUpdatedContent mapper, both for reading and for writing. parse moves the parser to the
 * object, reads each field, and delegates "contents" through parseField, so the nested mapper
 * consumes the whole inner object before the loop continues.
 */
package mn.pigeon.model.rest;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Reads and writes LastUpdated; only "contents" is kept, and other keys are skipped.
 */
public final class LastUpdated$$JsonObjectMapper extends JsonMapper<LastUpdated> {
  /**
   * Looked up once when this class loads and reused for every contents value, on both the parse
   * and the serialize path.
   */
  private static final JsonMapper<LastUpdatedContent> MN_PIGEON_MODEL_REST_LASTUPDATEDCONTENT__JSONOBJECTMAPPER = LoganSquare.mapperFor(LastUpdatedContent.class);

  @Override
  public LastUpdated parse(JsonParser jsonParser) throws IOException {
    LastUpdated instance = new LastUpdated();
    // Starts a fresh parser so that the object check below sees the first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Returns null for any non-object value, including JSON null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Any key other than "contents", including one holding a nested object, is passed over, and
    // parsing resumes at the next name.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After a parsed contents object the parser sits on its END_OBJECT and this does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(LastUpdated instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("contents".equals(fieldName)) {
      // The content mapper gives null for a non-object value.
      instance.contents = MN_PIGEON_MODEL_REST_LASTUPDATEDCONTENT__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(LastUpdated object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null contents is left out instead of being written as null.
    if (object.contents != null) {
      jsonGenerator.writeFieldName("contents");
      // Passes true because the nested mapper must open and close its own object after the field
      // name written above, producing "contents":{...}.
      MN_PIGEON_MODEL_REST_LASTUPDATEDCONTENT__JSONOBJECTMAPPER.serialize(object.contents, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
