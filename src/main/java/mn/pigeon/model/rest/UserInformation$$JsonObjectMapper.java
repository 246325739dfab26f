/*
 * Converts UserInformation objects to and from JSON with the Jackson streaming parser and
 * generator. parse walks one JSON object token by token and hands each field to parseField, which
 * copies recognised values into the matching fields. serialize writes the fields back out under
 * the same key names. The two sides share only those key strings, so renaming a key in one method
 * and not the other breaks the round trip.
 */
package mn.pigeon.model.rest;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class UserInformation$$JsonObjectMapper extends JsonMapper<UserInformation> {
  @Override
  public UserInformation parse(JsonParser jsonParser) throws IOException {
    // The instance is created before the token check, so for non-object input it is discarded and
    // null is returned instead.
    UserInformation instance = new UserInformation();
    // On a fresh parser no token has been read yet, so one step forward is needed to reach the
    // opening brace.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as an array or a bare string, is skipped whole and
    // yields null rather than an empty UserInformation.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a field name, and the next token is its value. After parseField,
    // skipChildren moves past any nested object or array that no branch consumed, so the loop
    // resumes at the next name and not inside the nested value.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(UserInformation instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("bair".equals(fieldName)) {
      instance.bair = jsonParser.getValueAsString(null);
    }
    else if ("birthdate".equals(fieldName)) {
      instance.birthdate = jsonParser.getValueAsString(null);
    }
    else if ("city".equals(fieldName)) {
      instance.city = jsonParser.getValueAsString(null);
    }
    else if ("email".equals(fieldName)) {
      instance.email = jsonParser.getValueAsString(null);
    }
    else if ("firstname".equals(fieldName)) {
      instance.firstname = jsonParser.getValueAsString(null);
    }
    else if ("gender".equals(fieldName)) {
      instance.gender = jsonParser.getValueAsString(null);
    }
    else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsString(null);
    }
    else if ("image".equals(fieldName)) {
      instance.image = jsonParser.getValueAsString(null);
    }
    else if ("job".equals(fieldName)) {
      instance.job = jsonParser.getValueAsString(null);
    }
    else if ("khoroo".equals(fieldName)) {
      instance.khoroo = jsonParser.getValueAsString(null);
    }
    else if ("lastname".equals(fieldName)) {
      instance.lastname = jsonParser.getValueAsString(null);
    }
    else if ("lastupdated".equals(fieldName)) {
      instance.lastupdated = jsonParser.getValueAsString(null);
    }
    else if ("phone".equals(fieldName)) {
      instance.phone = jsonParser.getValueAsString(null);
    }
    else if ("suscess".equals(fieldName)) {
      // getValueAsInt turns a number or a numeric string such as "1" into 1, and falls back to 0
      // for null or text it cannot convert.
      instance.suscess = jsonParser.getValueAsInt();
    }
    else if ("toot".equals(fieldName)) {
      instance.toot = jsonParser.getValueAsString(null);
    }
    else if ("userblog".equals(fieldName)) {
      instance.userblog = jsonParser.getValueAsString(null);
    }
    else if ("userblogpost".equals(fieldName)) {
      instance.userblogpost = jsonParser.getValueAsString(null);
    }
    else if ("userbooking".equals(fieldName)) {
      instance.userbooking = jsonParser.getValueAsString(null);
    }
    else if ("useredit".equals(fieldName)) {
      instance.useredit = jsonParser.getValueAsString(null);
    }
    else if ("userforumpost".equals(fieldName)) {
      instance.userforumpost = jsonParser.getValueAsString(null);
    }
    else if ("usertest".equals(fieldName)) {
      instance.usertest = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(UserInformation object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false writes only the fields, so a caller can place them inside an object it has
    // already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null strings are left out rather than written as JSON null, and parsing the output gives
    // them back as null anyway.
    if (object.bair != null) {
      jsonGenerator.writeStringField("bair", object.bair);
    }
    if (object.birthdate != null) {
      jsonGenerator.writeStringField("birthdate", object.birthdate);
    }
    if (object.city != null) {
      jsonGenerator.writeStringField("city", object.city);
    }
    if (object.email != null) {
      jsonGenerator.writeStringField("email", object.email);
    }
    if (object.firstname != null) {
      jsonGenerator.writeStringField("firstname", object.firstname);
    }
    if (object.gender != null) {
      jsonGenerator.writeStringField("gender", object.gender);
    }
    if (object.id != null) {
      jsonGenerator.writeStringField("id", object.id);
    }
    if (object.image != null) {
      jsonGenerator.writeStringField("image", object.image);
    }
    if (object.job != null) {
      jsonGenerator.writeStringField("job", object.job);
    }
    if (object.khoroo != null) {
      jsonGenerator.writeStringField("khoroo", object.khoroo);
    }
    if (object.lastname != null) {
      jsonGenerator.writeStringField("lastname", object.lastname);
    }
    if (object.lastupdated != null) {
      jsonGenerator.writeStringField("lastupdated", object.lastupdated);
    }
    if (object.phone != null) {
      jsonGenerator.writeStringField("phone", object.phone);
    }
    // This field is written unconditionally because a primitive int cannot be null, so an empty
    // UserInformation still produces {"suscess":0}.
    jsonGenerator.writeNumberField("suscess", object.suscess);
    if (object.toot != null) {
      jsonGenerator.writeStringField("toot", object.toot);
    }
    if (object.userblog != null) {
      jsonGenerator.writeStringField("userblog", object.userblog);
    }
    if (object.userblogpost != null) {
      jsonGenerator.writeStringField("userblogpost", object.userblogpost);
    }
    if (object.userbooking != null) {
      jsonGenerator.writeStringField("userbooking", object.userbooking);
    }
    if (object.useredit != null) {
      jsonGenerator.writeStringField("useredit", object.useredit);
    }
    if (object.userforumpost != null) {
      jsonGenerator.writeStringField("userforumpost", object.userforumpost);
    }
    if (object.usertest != null) {
      jsonGenerator.writeStringField("usertest", object.usertest);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
