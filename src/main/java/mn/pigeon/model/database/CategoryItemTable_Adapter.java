/*
 * Maps CategoryItemTable objects to rows of the CategoryItemTable SQLite table for DBFlow, and
 * rows back into objects. Writes go either through ContentValues (bindToInsertValues,
 * bindToContentValues) or through prepared statements (bindToInsertStatement, bindToStatement),
 * whose placeholder order matches getInsertStatementQuery and getCompiledStatementQuery; reads go
 * through loadFromCursor. The auto-increment generatedId is the only key. Inserts leave it out so
 * SQLite assigns it, updateAutoIncrement copies it back to the model, and exists and
 * getPrimaryConditionClause match rows on it. Column keys and properties come from
 * CategoryItemTable_Table.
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

public final class CategoryItemTable_Adapter extends ModelAdapter<CategoryItemTable> {
  /**
   * Creates an instance of {@link ModelAdapter} using the specified {@link DatabaseDefinition}.
   */
  public CategoryItemTable_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<CategoryItemTable> getModelClass() {
    return CategoryItemTable.class;
  }

  @Override
  public final String getTableName() {
    // The name is returned backtick-quoted, the same form the SQL strings below use, so it can be
    // placed into queries as it is.
    return "`CategoryItemTable`";
  }

  @Override
  public final void updateAutoIncrement(CategoryItemTable model, Number id) {
    // Receives the row id SQLite assigned on insert; longValue() narrows whatever Number type
    // arrives to the long field, so a later exists() call passes its greater-than-zero test.
    model.generatedId = id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(CategoryItemTable model) {
    // The primitive long is boxed here; an object that was never inserted or loaded reports 0.
    return model.generatedId;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "generatedId";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return CategoryItemTable_Table.getAllColumnProperties();
  }

  @Override
  public final void bindToInsertValues(ContentValues values, CategoryItemTable model) {
    // Each of the five text columns gets a key whatever the field holds: a null field is written
    // as an explicit NULL with putNull, not left out.
    if (model.id != null) {
      values.put(CategoryItemTable_Table.id.getCursorKey(), model.id);
    } else {
      values.putNull(CategoryItemTable_Table.id.getCursorKey());
    }
    if (model.image != null) {
      values.put(CategoryItemTable_Table.image.getCursorKey(), model.image);
    } else {
      values.putNull(CategoryItemTable_Table.image.getCursorKey());
    }
    if (model.type != null) {
      values.put(CategoryItemTable_Table.type.getCursorKey(), model.type);
    } else {
      values.putNull(CategoryItemTable_Table.type.getCursorKey());
    }
    if (model.parent != null) {
      values.put(CategoryItemTable_Table.parent.getCursorKey(), model.parent);
    } else {
      values.putNull(CategoryItemTable_Table.parent.getCursorKey());
    }
    if (model.name != null) {
      values.put(CategoryItemTable_Table.name.getCursorKey(), model.name);
    } else {
      values.putNull(CategoryItemTable_Table.name.getCursorKey());
    }
  }

  @Override
  public final void bindToContentValues(ContentValues values, CategoryItemTable model) {
    // generatedId goes in first and without a null check, since a long cannot be null (an unsaved
    // model contributes 0). The text columns are then added by bindToInsertValues.
    values.put(CategoryItemTable_Table.generatedId.getCursorKey(), model.generatedId);
    bindToInsertValues(values,model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, CategoryItemTable model,
      int start) {
    // Binds id, image, type, parent and name to placeholders start+1 to start+5, the column order
    // of both insert queries. With start 0 they fill placeholders 1 to 5 of
    // getInsertStatementQuery, and a null field is bound as SQL NULL.
    if (model.id != null) {
      statement.bindString(start + 1, model.id);
    }
    else {
      statement.bindNull(start + 1);
    }
    if (model.image != null) {
      statement.bindString(start + 2, model.image);
    }
    else {
      statement.bindNull(start + 2);
    }
    if (model.type != null) {
      statement.bindString(start + 3, model.type);
    }
    else {
      statement.bindNull(start + 3);
    }
    if (model.parent != null) {
      statement.bindString(start + 4, model.parent);
    }
    else {
      statement.bindNull(start + 4);
    }
    if (model.name != null) {
      statement.bindString(start + 5, model.name);
    }
    else {
      statement.bindNull(start + 5);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, CategoryItemTable model) {
    // Placeholder 1 of getCompiledStatementQuery is generatedId. Passing start 1 shifts the text
    // columns to 2 to 6; for example, name lands on 1 + 5 = 6, the last placeholder.
    statement.bindLong(1, model.generatedId);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final String getInsertStatementQuery() {
    // generatedId is left out so AUTOINCREMENT picks the key; the five placeholders match
    // bindToInsertStatement at offset 0.
    return "INSERT INTO `CategoryItemTable`(`id`,`image`,`type`,`parent`,`name`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // The same insert with generatedId as the first of six placeholders, filled by
    // bindToStatement.
    return "INSERT INTO `CategoryItemTable`(`generatedId`,`id`,`image`,`type`,`parent`,`name`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // generatedId is the only constraint; id and the other text columns have no UNIQUE or NOT
    // NULL, so duplicate or null ids are accepted.
    return "CREATE TABLE IF NOT EXISTS `CategoryItemTable`(`generatedId` INTEGER PRIMARY KEY AUTOINCREMENT,`id` TEXT,`image` TEXT,`type` TEXT,`parent` TEXT,`name` TEXT);";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, CategoryItemTable model) {
    // Each column is looked up by name. An index of -1 (column not in the cursor) and an SQL NULL
    // both fall back to 0 or null, so a reused model object does not keep values from an earlier
    // row.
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
    int index_image = cursor.getColumnIndex("image");
    if(index_image != -1 && !cursor.isNull(index_image)) {
      model.image = cursor.getString(index_image);
    } else {
      model.image = null;
    }
    int index_type = cursor.getColumnIndex("type");
    if(index_type != -1 && !cursor.isNull(index_type)) {
      model.type = cursor.getString(index_type);
    } else {
      model.type = null;
    }
    int index_parent = cursor.getColumnIndex("parent");
    if(index_parent != -1 && !cursor.isNull(index_parent)) {
      model.parent = cursor.getString(index_parent);
    } else {
      model.parent = null;
    }
    int index_name = cursor.getColumnIndex("name");
    if(index_name != -1 && !cursor.isNull(index_name)) {
      model.name = cursor.getString(index_name);
    } else {
      model.name = null;
    }
  }

  @Override
  public final boolean exists(CategoryItemTable model, DatabaseWrapper wrapper) {
    // A generatedId of 0 or below (never inserted, or loaded without that column) returns false
    // without querying. Otherwise the method counts rows with that generatedId.
    return model.generatedId > 0 && new Select(Method.count()).from(CategoryItemTable.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(CategoryItemTable model) {
    ConditionGroup clause = ConditionGroup.clause();
    // Only generatedId identifies a row here: two objects with the same id text but different
    // generatedId values match different rows.
    clause.and(CategoryItemTable_Table.generatedId.eq(model.generatedId));
    return clause;
  }

  @Override
  public final CategoryItemTable newInstance() {
    return new CategoryItemTable();
  }

  @Override
  public final BaseProperty getProperty(String name) {
    // Delegates to CategoryItemTable_Table, which throws IllegalArgumentException for a name that
    // is not one of this table's columns.
    return CategoryItemTable_Table.getProperty(name);
  }
}
