/*
 * Maps BranchTable objects to and from the SQLite table `BranchTable` for DBFlow. It works like
 * the other adapters here, with eight columns: the auto-increment generatedId key, five text
 * fields and two REAL coordinates. Writes go either through ContentValues or through numbered
 * statement slots, and reads fill every field from a Cursor. The insert-only layout has seven
 * columns without the key; the full layout puts generatedId first. Every bind method must keep the
 * column order used in getInsertStatementQuery and getCompiledStatementQuery, or values land in
 * the wrong columns.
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

public final class BranchTable_Adapter extends ModelAdapter<BranchTable> {

  public BranchTable_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<BranchTable> getModelClass() {
    return BranchTable.class;
  }

  @Override
  public final String getTableName() {
    return "`BranchTable`";
  }

  public final void updateAutoIncrement(BranchTable model, Number id) {
    // Stores the row id assigned by SQLite after an insert as the model's key.
    model.generatedId = id.longValue();
  }

  public final Number getAutoIncrementingId(BranchTable model) {
    return model.generatedId;
  }

  public final String getAutoIncrementingColumnName() {
    return "generatedId";
  }

  public final IProperty[] getAllColumnProperties() {
    return BranchTable_Table.getAllColumnProperties();
  }

  /**
   * The key is omitted so SQLite assigns it. A null text field becomes an explicit NULL. latitude
   * and longitude are primitives and are always written, so an unset coordinate is stored as 0.0,
   * never as NULL.
   */
  public final void bindToInsertValues(ContentValues values, BranchTable model) {

    if (model.id != null) {
      values.put(BranchTable_Table.id.getCursorKey(), model.id);
    } else {
      values.putNull(BranchTable_Table.id.getCursorKey());
    }

    if (model.name != null) {
      values.put(BranchTable_Table.name.getCursorKey(), model.name);
    } else {
      values.putNull(BranchTable_Table.name.getCursorKey());
    }

    if (model.district != null) {
      values.put(BranchTable_Table.district.getCursorKey(), model.district);
    } else {
      values.putNull(BranchTable_Table.district.getCursorKey());
    }

    if (model.address != null) {
      values.put(BranchTable_Table.address.getCursorKey(), model.address);
    } else {
      values.putNull(BranchTable_Table.address.getCursorKey());
    }

    if (model.phone != null) {
      values.put(BranchTable_Table.phone.getCursorKey(), model.phone);
    } else {
      values.putNull(BranchTable_Table.phone.getCursorKey());
    }

    values.put(BranchTable_Table.latitude.getCursorKey(), model.latitude);

    values.put(BranchTable_Table.longitude.getCursorKey(), model.longitude);
  }

  public final void bindToContentValues(ContentValues values, BranchTable model) {

    // Adds the current key to the insert values so the full row, key included, ends up in the map.
    values.put(BranchTable_Table.generatedId.getCursorKey(), model.generatedId);

    bindToInsertValues(values, model);
  }

  /**
   * Fills slots start+1 to start+7 in the order id, name, district, address, phone, latitude,
   * longitude. With start 0 these match the seven placeholders of getInsertStatementQuery.
   */
  public final void bindToInsertStatement(DatabaseStatement statement, BranchTable model,
      int start) {

    if (model.id != null) {
      statement.bindString(start + 1, model.id);
    } else {
      statement.bindNull(start + 1);
    }

    if (model.name != null) {
      statement.bindString(start + 2, model.name);
    } else {
      statement.bindNull(start + 2);
    }

    if (model.district != null) {
      statement.bindString(start + 3, model.district);
    } else {
      statement.bindNull(start + 3);
    }

    if (model.address != null) {
      statement.bindString(start + 4, model.address);
    } else {
      statement.bindNull(start + 4);
    }

    if (model.phone != null) {
      statement.bindString(start + 5, model.phone);
    } else {
      statement.bindNull(start + 5);
    }

    statement.bindDouble(start + 6, model.latitude);

    statement.bindDouble(start + 7, model.longitude);
  }

  public final void bindToStatement(DatabaseStatement statement, BranchTable model) {

    // The key takes slot 1, and start 1 moves the other seven values to slots 2 to 8, matching
    // getCompiledStatementQuery.
    statement.bindLong(1, model.generatedId);

    bindToInsertStatement(statement, model, 1);
  }

  public final String getInsertStatementQuery() {
    return "INSERT INTO `BranchTable`(`id`,`name`,`district`,`address`,`phone`,`latitude`,`longitude`) VALUES (?,?,?,?,?,?,?)";
  }

  public final String getCompiledStatementQuery() {
    return "INSERT INTO `BranchTable`(`generatedId`,`id`,`name`,`district`,`address`,`phone`,`latitude`,`longitude`) VALUES (?,?,?,?,?,?,?,?)";
  }

  public final String getCreationQuery() {
    // Only generatedId is a key. id is a plain TEXT column with no uniqueness rule, so two rows
    // may share the same id.
    return "CREATE TABLE IF NOT EXISTS `BranchTable`(`generatedId` INTEGER PRIMARY KEY AUTOINCREMENT,`id` TEXT,`name` TEXT,`district` TEXT,`address` TEXT,`phone` TEXT,`latitude` REAL,`longitude` REAL);";
  }

  /**
   * Each column is looked up by name. A missing column or a NULL gives null for text and 0 for
   * numbers, so a NULL coordinate reads back the same as a stored 0.0.
   */
  public final void loadFromCursor(Cursor cursor, BranchTable model) {

    int indexgeneratedId = cursor.getColumnIndex("generatedId");
    if (indexgeneratedId != -1 && !cursor.isNull(indexgeneratedId)) {
      model.generatedId = cursor.getLong(indexgeneratedId);
    } else {
      model.generatedId = 0;
    }

    int indexid = cursor.getColumnIndex("id");
    if (indexid != -1 && !cursor.isNull(indexid)) {
      model.id = cursor.getString(indexid);
    } else {
      model.id = null;
    }

    int indexname = cursor.getColumnIndex("name");
    if (indexname != -1 && !cursor.isNull(indexname)) {
      model.name = cursor.getString(indexname);
    } else {
      model.name = null;
    }

    int indexdistrict = cursor.getColumnIndex("district");
    if (indexdistrict != -1 && !cursor.isNull(indexdistrict)) {
      model.district = cursor.getString(indexdistrict);
    } else {
      model.district = null;
    }

    int indexaddress = cursor.getColumnIndex("address");
    if (indexaddress != -1 && !cursor.isNull(indexaddress)) {
      model.address = cursor.getString(indexaddress);
    } else {
      model.address = null;
    }

    int indexphone = cursor.getColumnIndex("phone");
    if (indexphone != -1 && !cursor.isNull(indexphone)) {
      model.phone = cursor.getString(indexphone);
    } else {
      model.phone = null;
    }

    int indexlatitude = cursor.getColumnIndex("latitude");
    if (indexlatitude != -1 && !cursor.isNull(indexlatitude)) {
      model.latitude = cursor.getDouble(indexlatitude);
    } else {
      model.latitude = 0;
    }

    int indexlongitude = cursor.getColumnIndex("longitude");
    if (indexlongitude != -1 && !cursor.isNull(indexlongitude)) {
      model.longitude = cursor.getDouble(indexlongitude);
    } else {
      model.longitude = 0;
    }
  }

  public final boolean exists(BranchTable model, DatabaseWrapper wrapper) {
    // Skips the query and returns false when generatedId is 0 or below; otherwise counts rows with
    // that key.
    return model.generatedId > 0 && new Select(Method.count()).from(BranchTable.class)
        .where(getPrimaryConditionClause(model))
        .count(wrapper) > 0;
  }

  public final ConditionGroup getPrimaryConditionClause(BranchTable model) {
    ConditionGroup clause = ConditionGroup.clause();
    // Matches only on generatedId, not on the text id, so a lookup depends on the model carrying
    // its assigned row id.
    clause.and(BranchTable_Table.generatedId.eq(model.generatedId));
    return clause;
  }

  public final BaseProperty getProperty(String columnName) {
    return BranchTable_Table.getProperty(columnName);
  }

  public final BranchTable newInstance() {
    return new BranchTable();
  }
}
