/*
 * Maps DistrictTable objects to rows of the DistrictTable SQLite table for DBFlow, and back. The
 * binders write id then name, and only bindToContentValues and bindToStatement add generatedId in
 * front, matching the column order of the two insert queries. loadFromCursor reads rows back.
 * generatedId comes from AUTOINCREMENT, is copied back by updateAutoIncrement, and is the only
 * column exists and getPrimaryConditionClause use.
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

public final class DistrictTable_Adapter extends ModelAdapter<DistrictTable> {
  /**
   * Creates an instance of {@link ModelAdapter} using the specified {@link DatabaseDefinition}.
   */
  public DistrictTable_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<DistrictTable> getModelClass() {
    return DistrictTable.class;
  }

  @Override
  public final String getTableName() {
    return "`DistrictTable`";
  }

  @Override
  public final void updateAutoIncrement(DistrictTable model, Number id) {
    // Stores the SQLite-assigned key after an insert, so exists() can then query for the row.
    model.generatedId = id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(DistrictTable model) {
    return model.generatedId;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "generatedId";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return DistrictTable_Table.getAllColumnProperties();
  }

  @Override
  public final void bindToInsertValues(ContentValues values, DistrictTable model) {
    // A null id or name is written as an explicit NULL, so both keys are present in the values.
    if (model.id != null) {
      values.put(DistrictTable_Table.id.getCursorKey(), model.id);
    } else {
      values.putNull(DistrictTable_Table.id.getCursorKey());
    }
    if (model.name != null) {
      values.put(DistrictTable_Table.name.getCursorKey(), model.name);
    } else {
      values.putNull(DistrictTable_Table.name.getCursorKey());
    }
  }

  @Override
  public final void bindToContentValues(ContentValues values, DistrictTable model) {
    // generatedId is added first without a null check, 0 for an unsaved model, followed by id and
    // name.
    values.put(DistrictTable_Table.generatedId.getCursorKey(), model.generatedId);
    bindToInsertValues(values,model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, DistrictTable model,
      int start) {
    // id goes to start+1 and name to start+2. With start 0 that fills the two placeholders of
    // getInsertStatementQuery.
    if (model.id != null) {
      statement.bindString(start + 1, model.id);
    }
    else {
      statement.bindNull(start + 1);
    }
    if (model.name != null) {
      statement.bindString(start + 2, model.name);
    }
    else {
      statement.bindNull(start + 2);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, DistrictTable model) {
    statement.bindLong(1, model.generatedId);
    // With generatedId at placeholder 1, offset 1 puts id at 2 and name at 3, the three
    // placeholders of getCompiledStatementQuery.
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final String getInsertStatementQuery() {
    // generatedId is left out so AUTOINCREMENT chooses it.
    return "INSERT INTO `DistrictTable`(`id`,`name`) VALUES (?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `DistrictTable`(`generatedId`,`id`,`name`) VALUES (?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // The id text is not unique, so several rows can share one id and differ only in generatedId.
    return "CREATE TABLE IF NOT EXISTS `DistrictTable`(`generatedId` INTEGER PRIMARY KEY AUTOINCREMENT,`id` TEXT,`name` TEXT);";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, DistrictTable model) {
    // A column absent from the cursor (index -1) or holding NULL resets the field to 0 or null.
    int index_generatedId = cursor.getColumnIndex("generatedId");
    if(index_generatedId != -1 && !cursor.isNull(index_generatedId)) {
      model.generatedId = cursor.getLong(index_generatedId);
    } else {
      model.generatedId = 0;
    }
    int index_id = cursor.getColumnIndex("id");
    if(index_id != -1 && !cursor.isNull(index_id)) {
      model.id = cursor.getString(index_id);
    } else {
      model.id = null;
    }
    int index_name = cursor.getColumnIndex("name");
    if(index_name != -1 && !cursor.isNull(index_name)) {
      model.name = cursor.getString(index_name);
    } else {
      model.name = null;
    }
  }

  @Override
  public final boolean exists(DistrictTable model, DatabaseWrapper wrapper) {
    // A generatedId of 0 or less returns false without a query; otherwise the method counts rows
    // with that key.
    return model.generatedId > 0 && new Select(Method.count()).from(DistrictTable.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(DistrictTable model) {
    ConditionGroup clause = ConditionGroup.clause();
    // The WHERE clause uses generatedId alone, never the id text.
    clause.and(DistrictTable_Table.generatedId.eq(model.generatedId));
    return clause;
  }

  @Override
  public final DistrictTable newInstance() {
    return new DistrictTable();
  }

  @Override
  public final BaseProperty getProperty(String name) {
    // Delegates to DistrictTable_Table, which throws IllegalArgumentException for unknown column
    // names.
    return DistrictTable_Table.getProperty(name);
  }
}
