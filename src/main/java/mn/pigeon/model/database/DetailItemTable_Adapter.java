/*
 * Moves DetailItemTable objects between memory and the DetailItemTable SQLite table for DBFlow.
 * The ContentValues and statement binders write name, value and parentId in one fixed order that
 * both insert queries share; only bindToContentValues and bindToStatement put generatedId in
 * front. loadFromCursor reads rows back. generatedId is assigned by AUTOINCREMENT, copied back by
 * updateAutoIncrement, and is the only column that exists and getPrimaryConditionClause match on.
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

public final class DetailItemTable_Adapter extends ModelAdapter<DetailItemTable> {
  /**
   * Creates an instance of {@link ModelAdapter} using the specified {@link DatabaseDefinition}.
   */
  public DetailItemTable_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<DetailItemTable> getModelClass() {
    return DetailItemTable.class;
  }

  @Override
  public final String getTableName() {
    return "`DetailItemTable`";
  }

  @Override
  public final void updateAutoIncrement(DetailItemTable model, Number id) {
    // Stores the key SQLite assigned on insert, so later exists() calls pass the greater-than-zero
    // test.
    model.generatedId = id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(DetailItemTable model) {
    return model.generatedId;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "generatedId";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return DetailItemTable_Table.getAllColumnProperties();
  }

  @Override
  public final void bindToInsertValues(ContentValues values, DetailItemTable model) {
    // The text columns become an explicit NULL when the field is null. parentId is a primitive
    // long, so it is put as is: an unset one is stored as 0, not NULL.
    if (model.name != null) {
      values.put(DetailItemTable_Table.name.getCursorKey(), model.name);
    } else {
      values.putNull(DetailItemTable_Table.name.getCursorKey());
    }
    if (model.value != null) {
      values.put(DetailItemTable_Table.value.getCursorKey(), model.value);
    } else {
      values.putNull(DetailItemTable_Table.value.getCursorKey());
    }
    values.put(DetailItemTable_Table.parentId.getCursorKey(), model.parentId);
  }

  @Override
  public final void bindToContentValues(ContentValues values, DetailItemTable model) {
    // generatedId is put first, 0 for an unsaved model; the other three columns follow from
    // bindToInsertValues.
    values.put(DetailItemTable_Table.generatedId.getCursorKey(), model.generatedId);
    bindToInsertValues(values,model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, DetailItemTable model,
      int start) {
    // Positions are start+1 for name, start+2 for value and start+3 for parentId. With start 0
    // they match the three placeholders of getInsertStatementQuery.
    if (model.name != null) {
      statement.bindString(start + 1, model.name);
    }
    else {
      statement.bindNull(start + 1);
    }
    if (model.value != null) {
      statement.bindString(start + 2, model.value);
    }
    else {
      statement.bindNull(start + 2);
    }
    // No null branch here: parentId is bound as a number every time, 0 when never set.
    statement.bindLong(start + 3, model.parentId);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, DetailItemTable model) {
    statement.bindLong(1, model.generatedId);
    // Offset 1 moves name, value and parentId to placeholders 2, 3 and 4, after generatedId at 1.
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final String getInsertStatementQuery() {
    // generatedId is omitted so AUTOINCREMENT assigns it.
    return "INSERT INTO `DetailItemTable`(`name`,`value`,`parentId`) VALUES (?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `DetailItemTable`(`generatedId`,`name`,`value`,`parentId`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // parentId is a plain INTEGER with no foreign key or index, so nothing in this schema ties it
    // to another row.
    return "CREATE TABLE IF NOT EXISTS `DetailItemTable`(`generatedId` INTEGER PRIMARY KEY AUTOINCREMENT,`name` TEXT,`value` TEXT,`parentId` INTEGER);";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, DetailItemTable model) {
    // A missing column (index -1) or a NULL resets the field to 0 or null instead of keeping the
    // previous value.
    int index_generatedId = cursor.getColumnIndex("generatedId");
    if(index_generatedId != -1 && !cursor.isNull(index_generatedId)) {
      model.generatedId = cursor.getLong(index_generatedId);
    } else {
      model.generatedId = 0;
    }
    int index_name = cursor.getColumnIndex("name");
    if(index_name != -1 && !cursor.isNull(index_name)) {
      model.name = cursor.getString(index_name);
    } else {
      model.name = null;
    }
    int index_value = cursor.getColumnIndex("value");
    if(index_value != -1 && !cursor.isNull(index_value)) {
      model.value = cursor.getString(index_value);
    } else {
      model.value = null;
    }
    int index_parentId = cursor.getColumnIndex("parentId");
    // A NULL parentId reads as 0, the same as an unset field, so the two cannot be told apart
    // after loading.
    if(index_parentId != -1 && !cursor.isNull(index_parentId)) {
      model.parentId = cursor.getLong(index_parentId);
    } else {
      model.parentId = 0;
    }
  }

  @Override
  public final boolean exists(DetailItemTable model, DatabaseWrapper wrapper) {
    // Returns false for a generatedId of 0 or less without touching the database.
    return model.generatedId > 0 && new Select(Method.count()).from(DetailItemTable.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(DetailItemTable model) {
    ConditionGroup clause = ConditionGroup.clause();
    // Rows are matched only by generatedId; name, value and parentId play no part.
    clause.and(DetailItemTable_Table.generatedId.eq(model.generatedId));
    return clause;
  }

  @Override
  public final DetailItemTable newInstance() {
    return new DetailItemTable();
  }

  @Override
  public final BaseProperty getProperty(String name) {
    return DetailItemTable_Table.getProperty(name);
  }
}
