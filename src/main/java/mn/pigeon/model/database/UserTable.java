/*
 * Holds a user's account flags, activity fields, name, contact, birth and address details as
 * public mutable fields, extending DBFlow's BaseModel and implementing Serializable.
 */
package mn.pigeon.model.database;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

public class UserTable extends BaseModel implements Serializable {

    public String id;

    public int suscess;

    public int status;

    public boolean isLogged;

    public String statusDate;

    public String userbooking;

    public String useredit;

    public String userforumpost;

    public String usertest;

    public String userblogpost;

    public String userblog;

    public String toot;

    public String phone;

    public String firstname;

    public String lastname;

    public int day;

    public int month;

    public int year;

    public String gender;

    public String city;

    public String khoroo;

    public String bair;

    public String email;

    public String lastupdated;

    /**
     * Nothing in this class keeps birthdate consistent with the separate day, month and year
     * fields.
     */
    public String birthdate;

    public String image;

    public String job;

}
