/*
 * Binds ImageItemTable objects to the ImageItemTable SQLite table for DBFlow. It supplies the
 * create and insert SQL, copies image and parentId into ContentValues or prepared statements,
 * reads cursor rows back into the model, and matches rows by generatedId alone. The insert forms
 * leave generatedId out so SQLite assigns it, while the compiled and ContentValues forms put it
 * first. Column properties come from ImageItemTable_Table.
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

public final class ImageItemTable_Adapter extends ModelAdapter<ImageItemTable> {
  public ImageItemTable_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ImageItemTable> getModelClass() {
    return ImageItemTable.class;
  }

  @Override
  public final String getTableName() {
    return "`ImageItemTable`";
  }

  @Override
  public final void updateAutoIncrement(ImageItemTable model, Number id) {
    // Copies the key SQLite assigned into the model's long field; longValue accepts any Number
    // subtype.
    model.generatedId =  id.longValue(); 
  }

  @Override
  public final Number getAutoIncrementingId(ImageItemTable model) {
    return model.generatedId;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "generatedId";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ImageItemTable_Table.getAllColumnProperties();
  }

  @Override
  public final void bindToInsertValues(ContentValues values, ImageItemTable model) {

  // A null image is written as an explicit NULL; parentId is a primitive, so it is always written
  // and is 0 when unset.
  if (model.image != null) {   
    values.put(ImageItemTable_Table.image.getCursorKey(), model.image);} else {
    values.putNull(ImageItemTable_Table.image.getCursorKey());}
  values.put(ImageItemTable_Table.parentId.getCursorKey(), model.parentId);  }

  @Override
  public final void bindToContentValues(ContentValues values, ImageItemTable model) {
// Adds generatedId before the insert columns so the values cover every column of the table.
values.put(ImageItemTable_Table.generatedId.getCursorKey(), model.generatedId);    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ImageItemTable model, int start) {

  // With start 0, image and parentId fill ?1 and ?2 of getInsertStatementQuery; with start 1 they
  // fill ?2 and ?3 behind generatedId.
  if (model.image != null) {   
    statement.bindString(1 + start, model.image);} else {
    statement.bindNull(1 + start);}
  statement.bindLong(2 + start, model.parentId);  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, ImageItemTable model) {
// generatedId takes placeholder 1, so the other columns are shifted by passing start 1, matching
// the three placeholders of getCompiledStatementQuery.
statement.bindLong(1, model.generatedId);    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `ImageItemTable`(`image`,`parentId`) VALUES (?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `ImageItemTable`(`generatedId`,`image`,`parentId`) VALUES (?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // AUTOINCREMENT on generatedId is what lets the insert query omit it, and IF NOT EXISTS keeps
    // a second run harmless.
    return "CREATE TABLE IF NOT EXISTS `ImageItemTable`(`generatedId` INTEGER PRIMARY KEY AUTOINCREMENT,`image` TEXT,`parentId` INTEGER);";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, ImageItemTable model) {
    // Columns are found by name, so a missing or NULL column leaves the field at 0 or null rather
    // than at a value from an earlier row.
    int indexgeneratedId = cursor.getColumnIndex("generatedId");
    if(indexgeneratedId != -1 && !cursor.isNull(indexgeneratedId)) {
      model.generatedId = cursor.getLong(indexgeneratedId);
    } else {
      model.generatedId = 0;
    }
    int indeximage = cursor.getColumnIndex("image");
    if(indeximage != -1 && !cursor.isNull(indeximage)) {
      model.image = cursor.getString(indeximage);
    } else {
      model.image = null;
    }
    int indexparentId = cursor.getColumnIndex("parentId");
    if(indexparentId != -1 && !cursor.isNull(indexparentId)) {
      model.parentId = cursor.getLong(indexparentId);
    } else {
      model.parentId = 0;
    }
  }

  @Override
  public final boolean exists(ImageItemTable model, DatabaseWrapper wrapper) {
    // A key of 0 or below counts as never saved and skips the query; otherwise at least one row
    // with that generatedId must exist.
    return model.generatedId > 0 && new Select(Method.count()).from(ImageItemTable.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final  ConditionGroup getPrimaryConditionClause(ImageItemTable model) {
    ConditionGroup clause = ConditionGroup.clause();
    // image and parentId are ignored when identifying a row.
    clause.and(ImageItemTable_Table.generatedId.eq(model.generatedId));
    return clause;
  }

  @Override
  public final ImageItemTable newInstance() {
    return new ImageItemTable();
  }

  @Override
  public final BaseProperty getProperty(String name) {
    return ImageItemTable_Table.getProperty(name);
  }
}
