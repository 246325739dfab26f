/*
 * Maps UserTable objects to and from rows of the SQLite table `UserTable` for the DBFlow library.
 * It supplies the table's create and insert SQL, copies a model's fields into ContentValues or
 * into a prepared statement's numbered parameters, reads them back from a Cursor row, and builds
 * the id-based condition used to check whether a row exists. Column metadata and name lookup come
 * from UserTable_Table. The property order there, the insert column list, the creation query and
 * the bind positions here must all agree. Booleans are stored as INTEGER 1 or 0, and the text
 * column id is the sole primary key.
 */
package mn.pigeon.model.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * Declares no fields of its own, so every method works only from its arguments and the static
 * properties of UserTable_Table; one adapter can serve any number of UserTable instances.
 */
public final class UserTable_Adapter extends ModelAdapter<UserTable> {

  /**
   * Constructor
   * @param databaseDefinition  Database wrapper class
   * @param holder  Database holder class
   */
  public UserTable_Adapter(DatabaseHolder holder,
      DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  /**
   * ModelClass getter
   * @return  UserTable
   */
  @Override
  public final Class<UserTable> getModelClass() {
    return UserTable.class;
  }

  /**
   * tablename getter
   * @return  `UserTable`
   */
  @Override
  public final String getTableName() {
    // Backticks quote the identifier for SQLite, matching the quoted table name written into the
    // insert and creation queries below.
    return "`" + "UserTable" + "`";
  }

  /**
   * properties getter
   * @return  com.raizlabs.android.dbflow.sql.language.property.IProperty[]
   */
  @Override
  public final IProperty[] getAllColumnProperties() {
    // Delegates to the static list so the column set and its order are defined in one place; each
    // call receives a freshly built array.
    return UserTable_Table.getAllColumnProperties();
  }

  /**
   * content inserter
   * @param contentValues mapping of content UserTable
   * @param userTable UserTable's instance
   */
   @Override
   public final void bindToInsertValues(ContentValues contentValues, UserTable userTable) {
      // Keys come from each property's cursor key rather than literal strings, so a column renamed
      // in UserTable_Table is renamed here too. Reference-typed fields get an explicit putNull
      // when null, so the key is present in the map in every case and the column is written as
      // NULL rather than left out.
      if (userTable.lastupdated != null) {
          contentValues.put(UserTable_Table.lastupdated.getCursorKey(), userTable.lastupdated);
      } else {
          contentValues.putNull(UserTable_Table.lastupdated.getCursorKey());
      }
      // suscess, status, year, month and day are written with no null check, taking the number
      // straight from the model.
      contentValues.put(UserTable_Table.suscess.getCursorKey(), userTable.suscess);

      if (userTable.id != null) {
          contentValues.put(UserTable_Table.id.getCursorKey(), userTable.id);
      } else {
          contentValues.putNull(UserTable_Table.id.getCursorKey());
      }
      if (userTable.job != null) {
          contentValues.put(UserTable_Table.job.getCursorKey(), userTable.job);
      } else {
          contentValues.putNull(UserTable_Table.job.getCursorKey());
      }
      if (userTable.image != null) {
          contentValues.put(UserTable_Table.image.getCursorKey(), userTable.image);
      } else {
          contentValues.putNull(UserTable_Table.image.getCursorKey());
      }
      if (userTable.lastname != null) {
          contentValues.put(UserTable_Table.lastname.getCursorKey(), userTable.lastname);
      } else {
          contentValues.putNull(UserTable_Table.lastname.getCursorKey());
      }
      if (userTable.firstname != null) {
          contentValues.put(UserTable_Table.firstname.getCursorKey(), userTable.firstname);
      } else {
          contentValues.putNull(UserTable_Table.firstname.getCursorKey());
      }
      if (userTable.gender != null) {
          contentValues.put(UserTable_Table.gender.getCursorKey(), userTable.gender);
      } else {
          contentValues.putNull(UserTable_Table.gender.getCursorKey());
      }
      if (userTable.birthdate != null) {
          contentValues.put(UserTable_Table.birthdate.getCursorKey(), userTable.birthdate);
      } else {
          contentValues.putNull(UserTable_Table.birthdate.getCursorKey());
      }
      if (userTable.email != null) {
          contentValues.put(UserTable_Table.email.getCursorKey(), userTable.email);
      } else {
          contentValues.putNull(UserTable_Table.email.getCursorKey());
      }
      if (userTable.phone != null) {
          contentValues.put(UserTable_Table.phone.getCursorKey(), userTable.phone);
      } else {
          contentValues.putNull(UserTable_Table.phone.getCursorKey());
      }
      if (userTable.city != null) {
          contentValues.put(UserTable_Table.city.getCursorKey(), userTable.city);
      } else {
          contentValues.putNull(UserTable_Table.city.getCursorKey());
      }
      if (userTable.khoroo != null) {
          contentValues.put(UserTable_Table.khoroo.getCursorKey(), userTable.khoroo);
      } else {
          contentValues.putNull(UserTable_Table.khoroo.getCursorKey());
      }
      if (userTable.bair != null) {
          contentValues.put(UserTable_Table.bair.getCursorKey(), userTable.bair);
      } else {
          contentValues.putNull(UserTable_Table.bair.getCursorKey());
      }
      if (userTable.toot != null) {
          contentValues.put(UserTable_Table.toot.getCursorKey(), userTable.toot);
      } else {
          contentValues.putNull(UserTable_Table.toot.getCursorKey());
      }
      if (userTable.useredit != null) {
          contentValues.put(UserTable_Table.useredit.getCursorKey(), userTable.useredit);
      } else {
          contentValues.putNull(UserTable_Table.useredit.getCursorKey());
      }
      if (userTable.userblog != null) {
          contentValues.put(UserTable_Table.userblog.getCursorKey(), userTable.userblog);
      } else {
          contentValues.putNull(UserTable_Table.userblog.getCursorKey());
      }
      if (userTable.userblogpost != null) {
          contentValues.put(UserTable_Table.userblogpost.getCursorKey(), userTable.userblogpost);
      } else {
          contentValues.putNull(UserTable_Table.userblogpost.getCursorKey());
      }
      if (userTable.userforumpost != null) {
          contentValues.put(UserTable_Table.userforumpost.getCursorKey(), userTable.userforumpost);
      } else {
          contentValues.putNull(UserTable_Table.userforumpost.getCursorKey());
      }
      if (userTable.userbooking != null) {
          contentValues.put(UserTable_Table.userbooking.getCursorKey(), userTable.userbooking);
      } else {
          contentValues.putNull(UserTable_Table.userbooking.getCursorKey());
      }
      if (userTable.usertest != null) {
          contentValues.put(UserTable_Table.usertest.getCursorKey(), userTable.usertest);
      } else {
          contentValues.putNull(UserTable_Table.usertest.getCursorKey());
      }
      // status goes in unchanged as a number; any value the model holds, including negatives, is
      // stored as is.
      contentValues.put(UserTable_Table.status.getCursorKey(), userTable.status);

      // SQLite has no boolean type and the column is declared INTEGER, so true becomes 1 and false
      // 0; loadFromCursor reverses this by testing equality with 1.
      contentValues.put(UserTable_Table.isLogged.getCursorKey(), userTable.isLogged ? 1 : 0);

      // statusDate is kept as text like the other string fields, and a null value writes NULL.
      if (userTable.statusDate != null) {
          contentValues.put(UserTable_Table.statusDate.getCursorKey(), userTable.statusDate);
      } else {
          contentValues.putNull(UserTable_Table.statusDate.getCursorKey());
      }
      // year, month and day are three separate INTEGER columns stored beside the text statusDate;
      // nothing in this method derives one from another.
      contentValues.put(UserTable_Table.year.getCursorKey(), userTable.year);

      contentValues.put(UserTable_Table.month.getCursorKey(), userTable.month);

      contentValues.put(UserTable_Table.day.getCursorKey(), userTable.day);

  }

  /**
   * ContentValues inserter
   * @param contentValues mapping of content values UserTable
   * @param userTable UserTable's instance
   */
  @Override
  public final void bindToContentValues(ContentValues contentValues, UserTable userTable) {
    // Uses the same mapping as for inserts, so the values always include the id primary key as
    // well as every other column.
    bindToInsertValues(contentValues, userTable);
  }

  /**
   * DatabaseStatement inserter
   * @param databaseStatement SQLite statement for UserTable
   * @param userTable UserTable's instance
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement databaseStatement, UserTable userTable,
      int start) {
        // SQLite statement parameters are 1-based, hence start + 1 for the first column. The order
        // must follow the column list in getInsertStatementQuery: with start 0, lastupdated is
        // parameter 1, id (the third column listed) is parameter 3 and day is parameter 27.
        // Inserting, removing or reordering a column means shifting every later position here.
        if (userTable.lastupdated != null) {
            databaseStatement.bindString(start + 1, userTable.lastupdated);
        } else {
            databaseStatement.bindNull(start + 1);
        }
        // Numeric columns go through bindLong, which widens the int value; NULL is never bound for
        // these positions.
        databaseStatement.bindLong(start + 2, userTable.suscess);

        if (userTable.id != null) {
            databaseStatement.bindString(start + 3, userTable.id);
        } else {
            databaseStatement.bindNull(start + 3);
        }
        if (userTable.job != null) {
            databaseStatement.bindString(start + 4, userTable.job);
        } else {
            databaseStatement.bindNull(start + 4);
        }
        if (userTable.image != null) {
            databaseStatement.bindString(start + 5, userTable.image);
        } else {
            databaseStatement.bindNull(start + 5);
        }
        if (userTable.lastname != null) {
            databaseStatement.bindString(start + 6, userTable.lastname);
        } else {
            databaseStatement.bindNull(start + 6);
        }
        if (userTable.firstname != null) {
            databaseStatement.bindString(start + 7, userTable.firstname);
        } else {
            databaseStatement.bindNull(start + 7);
        }
        if (userTable.gender != null) {
            databaseStatement.bindString(start + 8, userTable.gender);
        } else {
            databaseStatement.bindNull(start + 8);
        }
        if (userTable.birthdate != null) {
            databaseStatement.bindString(start + 9, userTable.birthdate);
        } else {
            databaseStatement.bindNull(start + 9);
        }
        if (userTable.email != null) {
            databaseStatement.bindString(start + 10, userTable.email);
        } else {
            databaseStatement.bindNull(start + 10);
        }
        if (userTable.phone != null) {
            databaseStatement.bindString(start + 11, userTable.phone);
        } else {
            databaseStatement.bindNull(start + 11);
        }
        if (userTable.city != null) {
            databaseStatement.bindString(start + 12, userTable.city);
        } else {
            databaseStatement.bindNull(start + 12);
        }
        if (userTable.khoroo != null) {
            databaseStatement.bindString(start + 13, userTable.khoroo);
        } else {
            databaseStatement.bindNull(start + 13);
        }
        if (userTable.bair != null) {
            databaseStatement.bindString(start + 14, userTable.bair);
        } else {
            databaseStatement.bindNull(start + 14);
        }
        if (userTable.toot != null) {
            databaseStatement.bindString(start + 15, userTable.toot);
        } else {
            databaseStatement.bindNull(start + 15);
        }
        if (userTable.useredit != null) {
            databaseStatement.bindString(start + 16, userTable.useredit);
        } else {
            databaseStatement.bindNull(start + 16);
        }
        if (userTable.userblog != null) {
            databaseStatement.bindString(start + 17, userTable.userblog);
        } else {
            databaseStatement.bindNull(start + 17);
        }
        if (userTable.userblogpost != null) {
            databaseStatement.bindString(start + 18, userTable.userblogpost);
        } else {
            databaseStatement.bindNull(start + 18);
        }
        if (userTable.userforumpost != null) {
            databaseStatement.bindString(start + 19, userTable.userforumpost);
        } else {
            databaseStatement.bindNull(start + 19);
        }
        if (userTable.userbooking != null) {
            databaseStatement.bindString(start + 20, userTable.userbooking);
        } else {
            databaseStatement.bindNull(start + 20);
        }
        if (userTable.usertest != null) {
            databaseStatement.bindString(start + 21, userTable.usertest);
        } else {
            databaseStatement.bindNull(start + 21);
        }
        // status is bound at position 22, matching its place after usertest in the insert column
        // list.
        databaseStatement.bindLong(start + 22, userTable.status);

        // Same 1 or 0 encoding as in bindToInsertValues, so rows written either way read back
        // identically.
        databaseStatement.bindLong(start + 23, userTable.isLogged ? 1 : 0);

        if (userTable.statusDate != null) {
            databaseStatement.bindString(start + 24, userTable.statusDate);
        } else {
            databaseStatement.bindNull(start + 24);
        }
        // year, month and day take the last three positions, 25 to 27, in the same order as in the
        // creation query.
        databaseStatement.bindLong(start + 25, userTable.year);

        databaseStatement.bindLong(start + 26, userTable.month);

        databaseStatement.bindLong(start + 27, userTable.day);

  }

  /**
   * DatabaseStatement inserter
   * @param databaseStatement SQLite statement for UserTable
   * @param userTable UserTable's instance
   */
  @Override
  public final void bindToStatement(DatabaseStatement databaseStatement, UserTable userTable) {
    // Offset 0 makes the model's values occupy parameters 1 through 27, the whole statement.
    bindToInsertStatement(databaseStatement, userTable, 0);
  }

  /**
   * Compiled statement for inserting into the table
   * @return query
   */
  @Override
  public final String getInsertStatementQuery() {
    // The order of the column list here defines the parameter positions that bindToInsertStatement
    // fills.
    return "INSERT INTO `UserTable`(`lastupdated`,`suscess`,`id`,`job`,`image`,`lastname`,`firstname`,`gender`,`birthdate`,`email`,`phone`,`city`,`khoroo`,`bair`,`toot`,`useredit`,`userblog`,`userblogpost`,`userforumpost`,`userbooking`,`usertest`,`status`,`isLogged`,`statusDate`,`year`,`month`,`day`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Compiled statement for insertion query
   * @return query
   */
  @Override
  public final String getCompiledStatementQuery() {
    // Same SQL as getInsertStatementQuery, so the same bind positions apply to either statement.
    return "INSERT INTO `UserTable`(`lastupdated`,`suscess`,`id`,`job`,`image`,`lastname`,`firstname`,`gender`,`birthdate`,`email`,`phone`,`city`,`khoroo`,`bair`,`toot`,`useredit`,`userblog`,`userblogpost`,`userforumpost`,`userbooking`,`usertest`,`status`,`isLogged`,`statusDate`,`year`,`month`,`day`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Creation Query for table
   * @return create table
   */
  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS turns the statement into a no-op when the table is already present, so an
    // existing table keeps its old schema. id is a TEXT primary key; numeric and boolean fields
    // are INTEGER, the rest TEXT.
    return "CREATE TABLE IF NOT EXISTS `UserTable`(`lastupdated` TEXT,`suscess` INTEGER,`id` TEXT,`job` TEXT,`image` TEXT,`lastname` TEXT,`firstname` TEXT,`gender` TEXT,`birthdate` TEXT,`email` TEXT,`phone` TEXT,`city` TEXT,`khoroo` TEXT,`bair` TEXT,`toot` TEXT,`useredit` TEXT,`userblog` TEXT,`userblogpost` TEXT,`userforumpost` TEXT,`userbooking` TEXT,`usertest` TEXT,`status` INTEGER,`isLogged` INTEGER,`statusDate` TEXT,`year` INTEGER,`month` INTEGER,`day` INTEGER, PRIMARY KEY(`id`));";
  }

  /**
   * Fills the model from the cursor's current row; missing or null columns get default values.
   * @param cursor Cursor of the query result
   * @param userTable UserTable's instance
   */
   @Override
   public final void loadFromCursor(Cursor cursor, UserTable userTable) {
       // getColumnIndex gives -1 when the cursor lacks the column, for example after a query that
       // selects only a few columns. Such fields, like those holding SQL NULL, are reset to null,
       // 0 or false rather than keeping the model's earlier value, so a model reused across rows
       // carries nothing over from the previous row.
       final int indexlastupdated = cursor.getColumnIndex("lastupdated");
       if (indexlastupdated != -1 && !cursor.isNull(indexlastupdated)) {
           userTable.lastupdated = cursor.getString(indexlastupdated);
       } else {
           userTable.lastupdated = null;
       }
       final int indexsuscess = cursor.getColumnIndex("suscess");
       if (indexsuscess != -1 && !cursor.isNull(indexsuscess)) {
           // A NULL suscess falls to the else branch and becomes 0, so after loading a stored NULL
           // and a stored 0 cannot be told apart.
           userTable.suscess = cursor.getInt(indexsuscess);
       } else {
           userTable.suscess = 0;
       }
       // id is what getPrimaryConditionClause matches on; a row lacking it loads with id null.
       final int indexid = cursor.getColumnIndex("id");
       if (indexid != -1 && !cursor.isNull(indexid)) {
           userTable.id = cursor.getString(indexid);
       } else {
           userTable.id = null;
       }
       final int indexjob = cursor.getColumnIndex("job");
       if (indexjob != -1 && !cursor.isNull(indexjob)) {
           userTable.job = cursor.getString(indexjob);
       } else {
           userTable.job = null;
       }
       final int indeximage = cursor.getColumnIndex("image");
       if (indeximage != -1 && !cursor.isNull(indeximage)) {
           userTable.image = cursor.getString(indeximage);
       } else {
           userTable.image = null;
       }
       final int indexlastname = cursor.getColumnIndex("lastname");
       if (indexlastname != -1 && !cursor.isNull(indexlastname)) {
           userTable.lastname = cursor.getString(indexlastname);
       } else {
           userTable.lastname = null;
       }
       final int indexfirstname = cursor.getColumnIndex("firstname");
       if (indexfirstname != -1 && !cursor.isNull(indexfirstname)) {
           userTable.firstname = cursor.getString(indexfirstname);
       } else {
           userTable.firstname = null;
       }
       final int indexgender = cursor.getColumnIndex("gender");
       if (indexgender != -1 && !cursor.isNull(indexgender)) {
           userTable.gender = cursor.getString(indexgender);
       } else {
           userTable.gender = null;
       }
       final int indexbirthdate = cursor.getColumnIndex("birthdate");
       if (indexbirthdate != -1 && !cursor.isNull(indexbirthdate)) {
           userTable.birthdate = cursor.getString(indexbirthdate);
       } else {
           userTable.birthdate = null;
       }
       final int indexemail = cursor.getColumnIndex("email");
       if (indexemail != -1 && !cursor.isNull(indexemail)) {
           userTable.email = cursor.getString(indexemail);
       } else {
           userTable.email = null;
       }
       final int indexphone = cursor.getColumnIndex("phone");
       if (indexphone != -1 && !cursor.isNull(indexphone)) {
           userTable.phone = cursor.getString(indexphone);
       } else {
           userTable.phone = null;
       }
       final int indexcity = cursor.getColumnIndex("city");
       if (indexcity != -1 && !cursor.isNull(indexcity)) {
           userTable.city = cursor.getString(indexcity);
       } else {
           userTable.city = null;
       }
       final int indexkhoroo = cursor.getColumnIndex("khoroo");
       if (indexkhoroo != -1 && !cursor.isNull(indexkhoroo)) {
           userTable.khoroo = cursor.getString(indexkhoroo);
       } else {
           userTable.khoroo = null;
       }
       final int indexbair = cursor.getColumnIndex("bair");
       if (indexbair != -1 && !cursor.isNull(indexbair)) {
           userTable.bair = cursor.getString(indexbair);
       } else {
           userTable.bair = null;
       }
       final int indextoot = cursor.getColumnIndex("toot");
       if (indextoot != -1 && !cursor.isNull(indextoot)) {
           userTable.toot = cursor.getString(indextoot);
       } else {
           userTable.toot = null;
       }
       final int indexuseredit = cursor.getColumnIndex("useredit");
       if (indexuseredit != -1 && !cursor.isNull(indexuseredit)) {
           userTable.useredit = cursor.getString(indexuseredit);
       } else {
           userTable.useredit = null;
       }
       final int indexuserblog = cursor.getColumnIndex("userblog");
       if (indexuserblog != -1 && !cursor.isNull(indexuserblog)) {
           userTable.userblog = cursor.getString(indexuserblog);
       } else {
           userTable.userblog = null;
       }
       final int indexuserblogpost = cursor.getColumnIndex("userblogpost");
       if (indexuserblogpost != -1 && !cursor.isNull(indexuserblogpost)) {
           userTable.userblogpost = cursor.getString(indexuserblogpost);
       } else {
           userTable.userblogpost = null;
       }
       final int indexuserforumpost = cursor.getColumnIndex("userforumpost");
       if (indexuserforumpost != -1 && !cursor.isNull(indexuserforumpost)) {
           userTable.userforumpost = cursor.getString(indexuserforumpost);
       } else {
           userTable.userforumpost = null;
       }
       final int indexuserbooking = cursor.getColumnIndex("userbooking");
       if (indexuserbooking != -1 && !cursor.isNull(indexuserbooking)) {
           userTable.userbooking = cursor.getString(indexuserbooking);
       } else {
           userTable.userbooking = null;
       }
       final int indexusertest = cursor.getColumnIndex("usertest");
       if (indexusertest != -1 && !cursor.isNull(indexusertest)) {
           userTable.usertest = cursor.getString(indexusertest);
       } else {
           userTable.usertest = null;
       }
       // The same NULL-to-0 rule as for suscess applies to status, year, month and day.
       final int indexstatus = cursor.getColumnIndex("status");
       if (indexstatus != -1 && !cursor.isNull(indexstatus)) {
           userTable.status = cursor.getInt(indexstatus);
       } else {
           userTable.status = 0;
       }
       final int indexisLogged = cursor.getColumnIndex("isLogged");
       if (indexisLogged != -1 && !cursor.isNull(indexisLogged)) {
           // Only exactly 1 reads as true: a stored 2 or -1 loads as false, while this adapter
           // itself only ever writes 1 or 0.
           userTable.isLogged = cursor.getInt(indexisLogged) == 1;
       } else {
           userTable.isLogged = false;
       }
       final int indexstatusDate = cursor.getColumnIndex("statusDate");
       if (indexstatusDate != -1 && !cursor.isNull(indexstatusDate)) {
           userTable.statusDate = cursor.getString(indexstatusDate);
       } else {
           userTable.statusDate = null;
       }
       final int indexyear = cursor.getColumnIndex("year");
       if (indexyear != -1 && !cursor.isNull(indexyear)) {
           userTable.year = cursor.getInt(indexyear);
       } else {
           userTable.year = 0;
       }
       final int indexmonth = cursor.getColumnIndex("month");
       if (indexmonth != -1 && !cursor.isNull(indexmonth)) {
           userTable.month = cursor.getInt(indexmonth);
       } else {
           userTable.month = 0;
       }
       final int indexday = cursor.getColumnIndex("day");
       if (indexday != -1 && !cursor.isNull(indexday)) {
           userTable.day = cursor.getInt(indexday);
       } else {
           userTable.day = 0;
       }
   }

  /**
   * Properties converter reserved keywords check
   * @param columnName column name to convert
   * @return property of value
   */
  @Override
  public final BaseProperty getProperty(String columnName) {
    return UserTable_Table.getProperty(columnName);
  }

  /**
   * Exists method divided by type of primary key
   * @param userTable    attached model
   * @param wrapper      database wrapper
   * @return  returns true if row exists
   */
  @Override
  public final boolean exists(UserTable userTable, DatabaseWrapper wrapper) {
    // Counts the rows whose id equals the model's id, through the given wrapper. A count above 0
    // means the row exists; since id is the primary key, the count is at most 1.
    return new Select(Method.count()).from(UserTable.class)
                .where(getPrimaryConditionClause(userTable))
                .count(wrapper) > 0;
  }

  /**
   * Primary key conditional clause getter
   * @param userTable    attached model
   * @return             ConditionGroup containing primary keys in SQLOperator array
   */
   @Override
   public final ConditionGroup getPrimaryConditionClause(UserTable userTable) {
     // The key is id alone, so two models with the same id refer to the same row even if every
     // other field differs.
     ConditionGroup clause = ConditionGroup.clause();
     clause.and(UserTable_Table.id.eq(userTable.id));
     return clause;
   }

  /**
   * new instance creator of model UserTable
   *
   * @return returns new instance of UserTable
   */
  @Override
  public final UserTable newInstance() {
    // Returns an empty model for loadFromCursor to fill; this method sets no fields.
    return new UserTable();
  }
}
