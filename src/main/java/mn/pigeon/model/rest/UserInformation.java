/*
 * Holds one user's profile as a flat record whose public fields the JSON mapper reads and writes
 * directly. Every field is a String except suscess, an int that stays 0 when the JSON omits it.
 * Serializable allows Java serialization, for example as an Intent extra.
 */
package mn.pigeon.model.rest;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

@JsonObject
public class UserInformation implements Serializable {

    @JsonField
    public int suscess;

    @JsonField
    public String id;
    @JsonField
    public String firstname;
    @JsonField
    public String lastname;
    @JsonField
    public String lastupdated;
    @JsonField
    public String birthdate;
    @JsonField
    public String gender;
    @JsonField
    public String image;
    @JsonField
    public String email;
    @JsonField
    public String job;
    @JsonField
    public String phone;
    @JsonField
    public String bair;
    @JsonField
    public String city;
    @JsonField
    public String khoroo;
    @JsonField
    public String toot;
    @JsonField
    public String useredit;
    @JsonField
    public String userblog;
    @JsonField
    public String userblogpost;
    @JsonField
    public String userforumpost;
    @JsonField
    public String usertest;
    @JsonField
    public String userbooking;
}
