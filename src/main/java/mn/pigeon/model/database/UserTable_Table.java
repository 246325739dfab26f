/*
 * Holds one static property object per UserTable column, used to name columns in DBFlow queries,
 * key ContentValues and look up a column by its name. UserTable_Adapter draws on these properties
 * for cursor keys, the primary-key condition and the full column list. The order in
 * getAllColumnProperties therefore has to stay in step with the adapter's insert and creation SQL.
 * Name lookup goes through getProperty, which accepts quoted or unquoted names and rejects unknown
 * ones.
 */
package mn.pigeon.model.database;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class UserTable_Table {
  /**
   * Property converter reserved keywords check
   */
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    @Override
    public IProperty fromName(String name) {
      return UserTable_Table.getProperty(name);
    }
  };
  /**
   * Cursor columns from UserTable
   */
  public static final Property<String> lastupdated = new Property(UserTable.class, "lastupdated");

  /**
   * INTEGER columns use IntProperty and TEXT columns use Property<String>; each is tied to
   * UserTable.class and its exact column name.
   */
  public static final IntProperty suscess = new IntProperty(UserTable.class, "suscess");

  /**
   * id is the table's primary key and the only property used in
   * UserTable_Adapter.getPrimaryConditionClause.
   */
  public static final Property<String> id = new Property(UserTable.class, "id");

  public static final Property<String> job = new Property(UserTable.class, "job");

  public static final Property<String> image = new Property(UserTable.class, "image");

  public static final Property<String> lastname = new Property(UserTable.class, "lastname");

  public static final Property<String> firstname = new Property(UserTable.class, "firstname");

  public static final Property<String> gender = new Property(UserTable.class, "gender");

  public static final Property<String> birthdate = new Property(UserTable.class, "birthdate");

  public static final Property<String> email = new Property(UserTable.class, "email");

  public static final Property<String> phone = new Property(UserTable.class, "phone");

  public static final Property<String> city = new Property(UserTable.class, "city");

  public static final Property<String> khoroo = new Property(UserTable.class, "khoroo");

  public static final Property<String> bair = new Property(UserTable.class, "bair");

  public static final Property<String> toot = new Property(UserTable.class, "toot");

  public static final Property<String> useredit = new Property(UserTable.class, "useredit");

  public static final Property<String> userblog = new Property(UserTable.class, "userblog");

  public static final Property<String> userblogpost = new Property(UserTable.class, "userblogpost");

  public static final Property<String> userforumpost = new Property(UserTable.class, "userforumpost");

  public static final Property<String> userbooking = new Property(UserTable.class, "userbooking");

  public static final Property<String> usertest = new Property(UserTable.class, "usertest");

  public static final IntProperty status = new IntProperty(UserTable.class, "status");

  /**
   * Typed Boolean here, although the column itself is INTEGER and holds 1 or 0.
   */
  public static final Property<Boolean> isLogged = new Property(UserTable.class, "isLogged");

  public static final Property<String> statusDate = new Property(UserTable.class, "statusDate");

  public static final IntProperty year = new IntProperty(UserTable.class, "year");

  public static final IntProperty month = new IntProperty(UserTable.class, "month");

  public static final IntProperty day = new IntProperty(UserTable.class, "day");

  /**
   * All column properties of UserTable, in table order
   * @return  com.raizlabs.android.dbflow.sql.language.property.IProperty[]
   */
  public static final IProperty[] getAllColumnProperties() {
    // A new array is built on each call, so a caller that changes it does not affect later calls.
    // The order matches the INSERT column list in UserTable_Adapter, with lastupdated first and
    // day last.
    return new IProperty[]{lastupdated, suscess, id, job,image, lastname, firstname, gender, birthdate, email, phone, city, khoroo, bair, toot, useredit, userblog, userblogpost, userforumpost, userbooking, usertest, status, isLogged, statusDate, year, month, day};
  }

  /**
   * Match a column from a UserTable and a SQL Query
   * @param columnName column from UserTable
   * @return  BaseProperty for property of value
   */
  public static BaseProperty getProperty(String columnName) {
    // Quoting first lets both id and `id` reach the `id` case, since every case compares the
    // backtick-quoted form.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`lastupdated`": {
        return lastupdated;
      }
      case "`suscess`": {
        return suscess;
      }
      case "`id`": {
        return id;
      }
      case "`job`": {
        return job;
      }
      case "`image`": {
        return image;
      }
      case "`lastname`": {
        return lastname;
      }
      case "`firstname`": {
        return firstname;
      }
      case "`gender`": {
        return gender;
      }
      case "`birthdate`": {
        return birthdate;
      }
      case "`email`": {
        return email;
      }
      case "`phone`": {
        return phone;
      }
      case "`city`": {
        return city;
      }
      case "`khoroo`": {
        return khoroo;
      }
      case "`bair`": {
        return bair;
      }
      case "`toot`": {
        return toot;
      }
      case "`useredit`": {
        return useredit;
      }
      case "`userblog`": {
        return userblog;
      }
      case "`userblogpost`": {
        return userblogpost;
      }
      case "`userforumpost`": {
        return userforumpost;
      }
      case "`userbooking`": {
        return userbooking;
      }
      case "`usertest`": {
        return usertest;
      }
      case "`status`": {
        return status;
      }
      case "`isLogged`": {
        return isLogged;
      }
      case "`statusDate`": {
        return statusDate;
      }
      case "`year`": {
        return year;
      }
      case "`month`": {
        return month;
      }
      case "`day`": {
        return day;
      }
      default:
        // Any name not among the 27 columns ends here, including one that differs only in case,
        // such as ID, because a string switch matches exactly.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
