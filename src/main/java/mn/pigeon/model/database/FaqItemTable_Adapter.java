/*
 * Maps FaqItemTable objects to and from rows of the FaqItemTable SQLite table for DBFlow's
 * ModelAdapter base. It supplies the create and insert SQL, copies model fields into ContentValues
 * or prepared statements, and reads cursor rows back into fields. It also builds the primary-key
 * condition used for existence checks. Column metadata comes from FaqItemTable_Table, and the bind
 * order must match the placeholders in the insert queries. generatedId is the autoincrement key
 * that the base class reads and sets through the three auto-increment methods.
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

public final class FaqItemTable_Adapter extends ModelAdapter<FaqItemTable> {
  public FaqItemTable_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<FaqItemTable> getModelClass() {
    return FaqItemTable.class;
  }

  @Override
  public final String getTableName() {
    return "`FaqItemTable`";
  }

  @Override
  public final void updateAutoIncrement(FaqItemTable model, Number id) {
    // Stores the key SQLite assigned in the model's long field; longValue converts whichever
    // Number subtype is passed.
    model.generatedId =  id.longValue(); 
  }

  @Override
  public final Number getAutoIncrementingId(FaqItemTable model) {
    return model.generatedId;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "generatedId";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return FaqItemTable_Table.getAllColumnProperties();
  }

  @Override
  public final void bindToInsertValues(ContentValues values, FaqItemTable model) {

  // A null question or answer is written as an explicit NULL rather than left out; parentId is a
  // primitive long, so it is always written and is 0 when unset.
  if (model.question != null) {   
    values.put(FaqItemTable_Table.question.getCursorKey(), model.question);} else {
    values.putNull(FaqItemTable_Table.question.getCursorKey());}
  if (model.answer != null) {   
    values.put(FaqItemTable_Table.answer.getCursorKey(), model.answer);} else {
    values.putNull(FaqItemTable_Table.answer.getCursorKey());}
  values.put(FaqItemTable_Table.parentId.getCursorKey(), model.parentId);  }

  @Override
  public final void bindToContentValues(ContentValues values, FaqItemTable model) {
// Puts generatedId ahead of the other columns so the values cover the whole table;
// bindToInsertValues leaves it out so SQLite can assign it.
values.put(FaqItemTable_Table.generatedId.getCursorKey(), model.generatedId);    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, FaqItemTable model, int start) {

  // Placeholders are 1-based and shifted by start. With start 0, question, answer and parentId
  // fill ?1 to ?3 of getInsertStatementQuery; with start 1 they fill ?2 to ?4 behind generatedId.
  if (model.question != null) {   
    statement.bindString(1 + start, model.question);} else {
    statement.bindNull(1 + start);}
  if (model.answer != null) {   
    statement.bindString(2 + start, model.answer);} else {
    statement.bindNull(2 + start);}
  statement.bindLong(3 + start, model.parentId);  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, FaqItemTable model) {
// generatedId takes placeholder 1, so the remaining columns are shifted by passing start 1,
// matching the four placeholders of getCompiledStatementQuery.
statement.bindLong(1, model.generatedId);    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final String getInsertStatementQuery() {
    // Leaves generatedId out so AUTOINCREMENT picks the key; the column order must match
    // bindToInsertStatement.
    return "INSERT INTO `FaqItemTable`(`question`,`answer`,`parentId`) VALUES (?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `FaqItemTable`(`generatedId`,`question`,`answer`,`parentId`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes the statement harmless to run again when the table is already there.
    return "CREATE TABLE IF NOT EXISTS `FaqItemTable`(`generatedId` INTEGER PRIMARY KEY AUTOINCREMENT,`question` TEXT,`answer` TEXT,`parentId` INTEGER);";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, FaqItemTable model) {
    // Columns are found by name, so a cursor that lacks a column or holds NULL resets the field to
    // 0 or null instead of keeping an earlier value.
    int indexgeneratedId = cursor.getColumnIndex("generatedId");
    if(indexgeneratedId != -1 && !cursor.isNull(indexgeneratedId)) {
      model.generatedId = cursor.getLong(indexgeneratedId);
    } else {
      model.generatedId = 0;
    }
    int indexquestion = cursor.getColumnIndex("question");
    if(indexquestion != -1 && !cursor.isNull(indexquestion)) {
      model.question = cursor.getString(indexquestion);
    } else {
      model.question = null;
    }
    int indexanswer = cursor.getColumnIndex("answer");
    if(indexanswer != -1 && !cursor.isNull(indexanswer)) {
      model.answer = cursor.getString(indexanswer);
    } else {
      model.answer = null;
    }
    int indexparentId = cursor.getColumnIndex("parentId");
    if(indexparentId != -1 && !cursor.isNull(indexparentId)) {
      model.parentId = cursor.getLong(indexparentId);
    } else {
      model.parentId = 0;
    }
  }

  @Override
  public final boolean exists(FaqItemTable model, DatabaseWrapper wrapper) {
    // A key of 0 or below counts as never saved and skips the query. Otherwise a COUNT over the
    // key condition decides: generatedId 5 with no row 5 gives false.
    return model.generatedId > 0 && new Select(Method.count()).from(FaqItemTable.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final  ConditionGroup getPrimaryConditionClause(FaqItemTable model) {
    ConditionGroup clause = ConditionGroup.clause();
    // Only generatedId identifies a row; question, answer and parentId play no part in matching.
    clause.and(FaqItemTable_Table.generatedId.eq(model.generatedId));
    return clause;
  }

  @Override
  public final FaqItemTable newInstance() {
    return new FaqItemTable();
  }

  @Override
  public final BaseProperty getProperty(String name) {
    // Delegates to the table class, which throws IllegalArgumentException for an unknown name.
    return FaqItemTable_Table.getProperty(name);
  }
}
