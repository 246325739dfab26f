/*
 * Maps AgeTable objects to and from the SQLite table `AgeTable` through DBFlow's ModelAdapter. It
 * supplies the table's creation and insert SQL, binds model fields into ContentValues or numbered
 * statement slots, reads rows back from a Cursor, and builds the key clause that exists uses.
 * Column metadata comes from AgeTable_Table. The row key is generatedId: the insert-only path
 * leaves it out so SQLite assigns it, and updateAutoIncrement writes the assigned value back into
 * the model. The slot numbers in the bind methods must keep matching the column order of the two
 * INSERT strings.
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

public final class AgeTable_Adapter extends ModelAdapter<AgeTable> {

  public AgeTable_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<AgeTable> getModelClass() {
    return AgeTable.class;
  }

  @Override
  public final String getTableName() {
    return "`AgeTable`";
  }

  /**
   * Receives the row id assigned after an insert; longValue turns whatever Number type arrives
   * into the long key field.
   */
  public final void updateAutoIncrement(AgeTable model, Number id) {
    model.generatedId = id.longValue();
  }

  public final Number getAutoIncrementingId(AgeTable model) {
    return model.generatedId;
  }

  public final String getAutoIncrementingColumnName() {
    return "generatedId";
  }

  public final IProperty[] getAllColumnProperties() {
    return AgeTable_Table.getAllColumnProperties();
  }

  /**
   * generatedId is left out so the database picks the key. A null id or name is written as an
   * explicit SQL NULL, so the map always holds both keys.
   */
  public final void bindToInsertValues(ContentValues values, AgeTable model) {

    if (model.id != null) {
      values.put(AgeTable_Table.id.getCursorKey(), model.id);
    } else {
      values.putNull(AgeTable_Table.id.getCursorKey());
    }

    if (model.name != null) {
      values.put(AgeTable_Table.name.getCursorKey(), model.name);
    } else {
      values.putNull(AgeTable_Table.name.getCursorKey());
    }
  }

  /**
   * Same values as the insert path plus the model's current generatedId, so the key column is
   * written as well.
   */
  public final void bindToContentValues(ContentValues values, AgeTable model) {

    values.put(AgeTable_Table.generatedId.getCursorKey(), model.generatedId);

    bindToInsertValues(values, model);
  }

  /**
   * Statement slots are 1-based and shifted by start: with start 0, id goes to ?1 and name to ?2,
   * matching getInsertStatementQuery.
   */
  public final void bindToInsertStatement(DatabaseStatement statement, AgeTable model, int start) {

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
  }

  /**
   * generatedId takes slot 1, and start 1 shifts id to 2 and name to 3, matching the three
   * placeholders of getCompiledStatementQuery.
   */
  public final void bindToStatement(DatabaseStatement statement, AgeTable model) {

    statement.bindLong(1, model.generatedId);

    bindToInsertStatement(statement, model, 1);
  }

  public final String getInsertStatementQuery() {
    return "INSERT INTO `AgeTable`(`id`,`name`) VALUES (?,?)";
  }

  public final String getCompiledStatementQuery() {
    return "INSERT INTO `AgeTable`(`generatedId`,`id`,`name`) VALUES (?,?,?)";
  }

  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `AgeTable`(`generatedId` INTEGER PRIMARY KEY AUTOINCREMENT,`id` TEXT,`name` TEXT);";
  }

  /**
   * A column missing from the cursor (index -1) or holding NULL resets the field to 0 or null, so
   * a reused model never keeps values from an earlier row.
   */
  public final void loadFromCursor(Cursor cursor, AgeTable model) {

        int indexgeneratedId = cursor.getColumnIndex("generatedId");
        if(indexgeneratedId != -1 && !cursor.isNull(indexgeneratedId)) {
          model.generatedId = cursor.getLong(indexgeneratedId);
        } else {
          model.generatedId = 0;
        }

        int indexid = cursor.getColumnIndex("id");
        if(indexid != -1 && !cursor.isNull(indexid)) {
          model.id = cursor.getString(indexid);
        } else {
          model.id = null;
        }

        int indexname = cursor.getColumnIndex("name");
        if(indexname != -1 && !cursor.isNull(indexname)) {
          model.name = cursor.getString(indexname);
        } else {
          model.name = null;
        }
  }

  public final boolean exists(AgeTable model, DatabaseWrapper wrapper) {
    // A generatedId of 0 or below, as on a model never inserted, returns false without running the
    // count query; otherwise any matching row makes it true.
    return model.generatedId > 0 && new Select(Method.count()).from(AgeTable.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  public final ConditionGroup getPrimaryConditionClause(AgeTable model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(AgeTable_Table.generatedId.eq(model.generatedId));
    return clause;
  }

  public final BaseProperty getProperty(String columnName) {
    return AgeTable_Table.getProperty(columnName);
  }

  public final AgeTable newInstance() {
    return new AgeTable();
  }
}
