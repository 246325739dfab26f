/*
 * Maps AdviceItemTable objects to and from SQLite rows for DBFlow. Writes go through two paired
 * paths, ContentValues and a prepared DatabaseStatement. In each path, the insert form binds the
 * eight text columns, and the full form binds generatedId first and then reuses the insert form.
 * Reads go through loadFromCursor, which looks every column up by name. Row identity rests on
 * generatedId alone, used by exists and getPrimaryConditionClause, and the column metadata comes
 * from AdviceItemTable_Table.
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
 * This is generated code. Please do not modify
 */
public final class AdviceItemTable_Adapter extends ModelAdapter<AdviceItemTable> {

  public AdviceItemTable_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<AdviceItemTable> getModelClass() {
    return AdviceItemTable.class;
  }

  @Override
  public final String getTableName() {
    return "`AdviceItemTable`";
  }

  /**
   * Stores a newly assigned key through longValue(), so an Integer 5 becomes generatedId 5L. A
   * null id throws NullPointerException.
   */
  @Override
  public final void updateAutoIncrement(AdviceItemTable model, Number id) {
     ((AdviceItemTable)model).generatedId = id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(AdviceItemTable model) {
    return ((AdviceItemTable)model).generatedId;
  }

  /**
   * Must match the generatedId column name used in the creation and compiled queries.
   */
  @Override
  public final String getAutoIncrementingColumnName() {
    return "generatedId";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return AdviceItemTable_Table.getAllColumnProperties();
  }

  /**
   * Leaves generatedId out so SQLite assigns it. Each text field is written as its value or as an
   * explicit SQL NULL, so a null field still appears as a key in contentValues.
   */
  @Override
  public final void bindToInsertValues(ContentValues contentValues, AdviceItemTable model) {
    if (((AdviceItemTable)model).id != null) {
      contentValues.put(AdviceItemTable_Table.id.getCursorKey(), ((AdviceItemTable)model).id);
    } else {
      contentValues.putNull(AdviceItemTable_Table.id.getCursorKey());
    }
    if (((AdviceItemTable)model).category != null) {
      contentValues.put(AdviceItemTable_Table.category.getCursorKey(), ((AdviceItemTable)model).category);
    } else {
      contentValues.putNull(AdviceItemTable_Table.category.getCursorKey());
    }
    if (((AdviceItemTable)model).age != null) {
      contentValues.put(AdviceItemTable_Table.age.getCursorKey(), ((AdviceItemTable)model).age);
    } else {
      contentValues.putNull(AdviceItemTable_Table.age.getCursorKey());
    }
    if (((AdviceItemTable)model).garchig != null) {
      contentValues.put(AdviceItemTable_Table.garchig.getCursorKey(), ((AdviceItemTable)model).garchig);
    } else {
      contentValues.putNull(AdviceItemTable_Table.garchig.getCursorKey());
    }
    if (((AdviceItemTable)model).ognoo != null) {
      contentValues.put(AdviceItemTable_Table.ognoo.getCursorKey(), ((AdviceItemTable)model).ognoo);
    } else {
      contentValues.putNull(AdviceItemTable_Table.ognoo.getCursorKey());
    }
    if (((AdviceItemTable)model).youtube != null) {
      contentValues.put(AdviceItemTable_Table.youtube.getCursorKey(), ((AdviceItemTable)model).youtube);
    } else {
      contentValues.putNull(AdviceItemTable_Table.youtube.getCursorKey());
    }
    if (((AdviceItemTable)model).zurag != null) {
      contentValues.put(AdviceItemTable_Table.zurag.getCursorKey(), ((AdviceItemTable)model).zurag);
    } else {
      contentValues.putNull(AdviceItemTable_Table.zurag.getCursorKey());
    }
    if (((AdviceItemTable)model).htmltext != null) {
      contentValues.put(AdviceItemTable_Table.htmltext.getCursorKey(), ((AdviceItemTable)model).htmltext);
    } else {
      contentValues.putNull(AdviceItemTable_Table.htmltext.getCursorKey());
    }
  }

  /**
   * Builds the full row: generatedId first, then the eight text columns. A model that was never
   * saved carries generatedId 0 here.
   */
  @Override
  public final void bindToContentValues(ContentValues contentValues, AdviceItemTable model) {
    contentValues.put(AdviceItemTable_Table.generatedId.getCursorKey(), ((AdviceItemTable)model).generatedId);
    bindToInsertValues(contentValues, model);
  }

  /**
   * Parameters are 1-based and shifted by start. With start 0, the text columns fill slots 1 to 8,
   * matching getInsertStatementQuery. With start 1, they fill slots 2 to 9, after generatedId.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, AdviceItemTable model,
      int start) {
    if (((AdviceItemTable)model).id != null) {
      statement.bindString(start + 1, ((AdviceItemTable)model).id);
    } else {
      statement.bindNull(start + 1);
    }
    if (((AdviceItemTable)model).category != null) {
      statement.bindString(start + 2, ((AdviceItemTable)model).category);
    } else {
      statement.bindNull(start + 2);
    }
    if (((AdviceItemTable)model).age != null) {
      statement.bindString(start + 3, ((AdviceItemTable)model).age);
    } else {
      statement.bindNull(start + 3);
    }
    if (((AdviceItemTable)model).garchig != null) {
      statement.bindString(start + 4, ((AdviceItemTable)model).garchig);
    } else {
      statement.bindNull(start + 4);
    }
    if (((AdviceItemTable)model).ognoo != null) {
      statement.bindString(start + 5, ((AdviceItemTable)model).ognoo);
    } else {
      statement.bindNull(start + 5);
    }
    if (((AdviceItemTable)model).youtube != null) {
      statement.bindString(start + 6, ((AdviceItemTable)model).youtube);
    } else {
      statement.bindNull(start + 6);
    }
    if (((AdviceItemTable)model).zurag != null) {
      statement.bindString(start + 7, ((AdviceItemTable)model).zurag);
    } else {
      statement.bindNull(start + 7);
    }
    if (((AdviceItemTable)model).htmltext != null) {
      statement.bindString(start + 8, ((AdviceItemTable)model).htmltext);
    } else {
      statement.bindNull(start + 8);
    }
  }

  /**
   * Binds generatedId to slot 1 and shifts the rest by one, matching the nine placeholders of
   * getCompiledStatementQuery. The binding order in both methods must stay in step with the query
   * strings.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement, AdviceItemTable model) {
    statement.bindLong(1 , ((AdviceItemTable)model).generatedId);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final String getInsertStatementQuery() {
    // Has eight placeholders, one per text column, in the order bindToInsertStatement binds them
    // with start 0.
    return "INSERT INTO `AdviceItemTable`(`id`,`category`,`age`,`garchig`,`ognoo`,`youtube`,`zurag`,`htmltext`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Has nine placeholders, with generatedId first, as bindToStatement binds it.
    return "INSERT INTO `AdviceItemTable`(`generatedId`,`id`,`category`,`age`,`garchig`,`ognoo`,`youtube`,`zurag`,`htmltext`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes repeated creation harmless. AUTOINCREMENT on generatedId makes SQLite
    // hand out ids that are not reused after deletes.
    return "CREATE TABLE IF NOT EXISTS `AdviceItemTable`(`generatedId` INTEGER PRIMARY KEY AUTOINCREMENT,`id` TEXT,`category` TEXT,`age` TEXT,`garchig` TEXT,`ognoo` TEXT,`youtube` TEXT,`zurag` TEXT,`htmltext` TEXT);";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, AdviceItemTable model) {
    // A column missing from the cursor gives index -1. That case and SQL NULL both reset the
    // field, to 0 for generatedId and null for text, so a reused model keeps no stale values.
    int index_generatedId = cursor.getColumnIndex("generatedId");
    if(index_generatedId != -1 && !cursor.isNull(index_generatedId)) {
      ((AdviceItemTable)model).generatedId = cursor.getLong(index_generatedId);
    } else {
      ((AdviceItemTable)model).generatedId = 0;
    }
    // Each text column follows the same pattern. Lookup by name lets a cursor with only some
    // columns load without error.
    int index_id = cursor.getColumnIndex("id");
    if(index_id != -1 && !cursor.isNull(index_id)) {
      ((AdviceItemTable)model).id = cursor.getString(index_id);
    } else {
      ((AdviceItemTable)model).id = null;
    }
    int index_category = cursor.getColumnIndex("category");
    if(index_category != -1 && !cursor.isNull(index_category)) {
      ((AdviceItemTable)model).category = cursor.getString(index_category);
    } else {
      ((AdviceItemTable)model).category = null;
    }
    int index_age = cursor.getColumnIndex("age");
    if(index_age != -1 && !cursor.isNull(index_age)) {
      ((AdviceItemTable)model).age = cursor.getString(index_age);
    } else {
      ((AdviceItemTable)model).age = null;
    }
    int index_garchig = cursor.getColumnIndex("garchig");
    if(index_garchig != -1 && !cursor.isNull(index_garchig)) {
      ((AdviceItemTable)model).garchig = cursor.getString(index_garchig);
    } else {
      ((AdviceItemTable)model).garchig = null;
    }
    int index_ognoo = cursor.getColumnIndex("ognoo");
    if(index_ognoo != -1 && !cursor.isNull(index_ognoo)) {
      ((AdviceItemTable)model).ognoo = cursor.getString(index_ognoo);
    } else {
      ((AdviceItemTable)model).ognoo = null;
    }
    int index_youtube = cursor.getColumnIndex("youtube");
    if(index_youtube != -1 && !cursor.isNull(index_youtube)) {
      ((AdviceItemTable)model).youtube = cursor.getString(index_youtube);
    } else {
      ((AdviceItemTable)model).youtube = null;
    }
    int index_zurag = cursor.getColumnIndex("zurag");
    if(index_zurag != -1 && !cursor.isNull(index_zurag)) {
      ((AdviceItemTable)model).zurag = cursor.getString(index_zurag);
    } else {
      ((AdviceItemTable)model).zurag = null;
    }
    int index_htmltext = cursor.getColumnIndex("htmltext");
    if(index_htmltext != -1 && !cursor.isNull(index_htmltext)) {
      ((AdviceItemTable)model).htmltext = cursor.getString(index_htmltext);
    } else {
      ((AdviceItemTable)model).htmltext = null;
    }
  }

  /**
   * Returns false at once for generatedId 0 or below, so an unsaved model is reported absent
   * without a query. Otherwise it counts rows matching the key: generatedId 7 exists only if a row
   * with generatedId 7 is found.
   */
  @Override
  public final boolean exists(AdviceItemTable model, DatabaseWrapper wrapper) {
    return ((AdviceItemTable)model).generatedId > 0 && new Select(Method.count())
    .from(AdviceItemTable.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  /**
   * The condition uses generatedId alone, so two rows with the same id text are still distinct.
   */
  @Override
  public final ConditionGroup getPrimaryConditionClause(AdviceItemTable model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(AdviceItemTable_Table.generatedId.eq(((AdviceItemTable)model).generatedId));
    return clause;
  }
  @Override
  public final AdviceItemTable newInstance() {
    return new AdviceItemTable();
  }

  /**
   * Delegates to AdviceItemTable_Table.getProperty, which throws IllegalArgumentException for
   * unknown names.
   */
  @Override
  public final BaseProperty getProperty(String fieldName) {
    return AdviceItemTable_Table.getProperty(fieldName);
  }
}
