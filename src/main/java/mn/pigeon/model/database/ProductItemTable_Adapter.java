/*
 * Maps ProductItemTable objects to and from rows of a SQLite table for DBFlow's ModelAdapter. New
 * rows bind only the eleven text columns, so generatedId is left to AUTOINCREMENT;
 * updateAutoIncrement then copies the reported key into the model. Full-row binding writes
 * generatedId first and then delegates to the insert binders, so the column order in the SQL
 * strings, the bind offsets and ProductItemTable_Table.getAllColumnProperties must stay in step.
 * Rows are read back by column name in loadFromCursor, and existence checks match on generatedId
 * alone.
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

public final class ProductItemTable_Adapter extends ModelAdapter<ProductItemTable> {

  public ProductItemTable_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ProductItemTable> getModelClass() {
    return ProductItemTable.class;
  }

  @Override
  public final String getTableName() {
    return "`ProductItemTable`";
  }

  /**
   * Copies the key reported for a new row into the model, converting whatever Number subtype
   * arrives with longValue.
   */
  @Override
  public final void updateAutoIncrement(ProductItemTable model, Number id) {
    model.generatedId = id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(ProductItemTable model) {
    return model.generatedId;
  }

  /**
   * Must match the AUTOINCREMENT primary key column declared in getCreationQuery.
   */
  @Override
  public final String getAutoIncrementingColumnName() {
    return "generatedId";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ProductItemTable_Table.getAllColumnProperties();
  }

  /**
   * A null field is written with putNull rather than left out, so the key is present and maps to
   * SQL NULL; in a ContentValues update an absent key would leave the column's old value in place
   * instead of clearing it.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, ProductItemTable model) {

    if (model.name != null) {
      values.put(ProductItemTable_Table.name.getCursorKey(), model.name);
    } else {
      values.putNull(ProductItemTable_Table.name.getCursorKey());
    }

    if (model.lastupdated != null) {
      values.put(ProductItemTable_Table.lastupdated.getCursorKey(), model.lastupdated);
    } else {
      values.putNull(ProductItemTable_Table.lastupdated.getCursorKey());
    }

    if (model.id != null) {
      values.put(ProductItemTable_Table.id.getCursorKey(), model.id);
    } else {
      values.putNull(ProductItemTable_Table.id.getCursorKey());
    }

    if (model.category != null) {
      values.put(ProductItemTable_Table.category.getCursorKey(), model.category);
    } else {
      values.putNull(ProductItemTable_Table.category.getCursorKey());
    }

    if (model.advice_category != null) {
      values.put(ProductItemTable_Table.advice_category.getCursorKey(), model.advice_category);
    } else {
      values.putNull(ProductItemTable_Table.advice_category.getCursorKey());
    }

    if (model.code != null) {
      values.put(ProductItemTable_Table.code.getCursorKey(), model.code);
    } else {
      values.putNull(ProductItemTable_Table.code.getCursorKey());
    }

    if (model.price != null) {
      values.put(ProductItemTable_Table.price.getCursorKey(), model.price);
    } else {
      values.putNull(ProductItemTable_Table.price.getCursorKey());
    }

    if (model.wholesaleprice != null) {
      values.put(ProductItemTable_Table.wholesaleprice.getCursorKey(), model.wholesaleprice);
    } else {
      values.putNull(ProductItemTable_Table.wholesaleprice.getCursorKey());
    }

    if (model.thumbimage != null) {
      values.put(ProductItemTable_Table.thumbimage.getCursorKey(), model.thumbimage);
    } else {
      values.putNull(ProductItemTable_Table.thumbimage.getCursorKey());
    }

    if (model.website != null) {
      values.put(ProductItemTable_Table.website.getCursorKey(), model.website);
    } else {
      values.putNull(ProductItemTable_Table.website.getCursorKey());
    }

    if (model.description != null) {
      values.put(ProductItemTable_Table.description.getCursorKey(), model.description);
    } else {
      values.putNull(ProductItemTable_Table.description.getCursorKey());
    }

  }

  /**
   * Adds generatedId on top of the insert values; the insert-only variant omits it so SQLite can
   * pick the key.
   */
  @Override
  public final void bindToContentValues(ContentValues values, ProductItemTable model) {
    values.put(ProductItemTable_Table.generatedId.getCursorKey(), model.generatedId);
    bindToInsertValues(values, model);
  }

  /**
   * Parameter positions are start + 1 through start + 11, in the column order of
   * getInsertStatementQuery. With start 0, name binds at 1 and description at 11; with start 1, as
   * bindToStatement passes, they shift to 2 and 12. Adding or reordering a column means changing
   * these offsets, both SQL strings and the cursor reads together.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ProductItemTable model, int start) {

    if (model.name != null) {
      statement.bindString(start + 1, model.name);
    } else {
      statement.bindNull(start + 1);
    }

    if (model.lastupdated != null) {
      statement.bindString(start + 2, model.lastupdated);
    } else {
      statement.bindNull(start + 2);
    }

    if (model.id != null) {
      statement.bindString(start + 3, model.id);
    } else {
      statement.bindNull(start + 3);
    }

    if (model.category != null) {
      statement.bindString(start + 4, model.category);
    } else {
      statement.bindNull(start + 4);
    }

    if (model.advice_category != null) {
      statement.bindString(start + 5, model.advice_category);
    } else {
      statement.bindNull(start + 5);
    }

    if (model.code != null) {
      statement.bindString(start + 6, model.code);
    } else {
      statement.bindNull(start + 6);
    }

    if (model.price != null) {
      statement.bindString(start + 7, model.price);
    } else {
      statement.bindNull(start + 7);
    }

    if (model.wholesaleprice != null) {
      statement.bindString(start + 8, model.wholesaleprice);
    } else {
      statement.bindNull(start + 8);
    }

    if (model.thumbimage != null) {
      statement.bindString(start + 9, model.thumbimage);
    } else {
      statement.bindNull(start + 9);
    }

    if (model.website != null) {
      statement.bindString(start + 10, model.website);
    } else {
      statement.bindNull(start + 10);
    }

    if (model.description != null) {
      statement.bindString(start + 11, model.description);
    } else {
      statement.bindNull(start + 11);
    }

  }

  /**
   * Fills all twelve placeholders of getCompiledStatementQuery: generatedId at position 1, then
   * the other columns at 2 to 12 through the offset of 1.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement, ProductItemTable model) {
    statement.bindLong(1, model.generatedId);
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * Eleven placeholders, one per bind in bindToInsertStatement with start 0; generatedId is absent
   * so AUTOINCREMENT assigns it.
   */
  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `ProductItemTable`(`name`,`lastupdated`,`id`,`category`,`advice_category`,`code`,`price`,`wholesaleprice`,`thumbimage`,`website`,`description`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Twelve placeholders, matching the generatedId-first layout bound by bindToStatement.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `ProductItemTable`(`generatedId`,`name`,`lastupdated`,`id`,`category`,`advice_category`,`code`,`price`,`wholesaleprice`,`thumbimage`,`website`,`description`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Every column except the key is TEXT, matching the bindString and getString calls used for
   * them, so price and wholesaleprice are stored as strings, not numbers.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `ProductItemTable`(`generatedId` INTEGER PRIMARY KEY AUTOINCREMENT,`name` TEXT,`lastupdated` TEXT,`id` TEXT,`category` TEXT,`advice_category` TEXT,`code` TEXT,`price` TEXT,`wholesaleprice` TEXT,`thumbimage` TEXT,`website` TEXT,`description` TEXT);";
  }

  /**
   * Each column is looked up by name, so the cursor's column order does not matter. getColumnIndex
   * gives -1 when the query did not select that column. A missing column and an SQL NULL are
   * handled the same way.
   */
  @Override
  public final void loadFromCursor(Cursor cursor, ProductItemTable model) {
    int index_generatedId = cursor.getColumnIndex("generatedId");
    if (index_generatedId != -1 && !cursor.isNull(index_generatedId)) {
      model.generatedId = cursor.getLong(index_generatedId);
    } else {
      // Missing or NULL values overwrite the field with 0 or null rather than skipping it, so a
      // reused model object keeps nothing from its previous row. A key of 0 is what exists treats
      // as never saved.
      model.generatedId = 0;
    }

    int index_name = cursor.getColumnIndex("name");
    if (index_name != -1 && !cursor.isNull(index_name)) {
      model.name = cursor.getString(index_name);
    } else {
      model.name = null;
    }

    int index_lastupdated = cursor.getColumnIndex("lastupdated");
    if (index_lastupdated != -1 && !cursor.isNull(index_lastupdated)) {
      model.lastupdated = cursor.getString(index_lastupdated);
    } else {
      model.lastupdated = null;
    }

    int index_id = cursor.getColumnIndex("id");
    if (index_id != -1 && !cursor.isNull(index_id)) {
      model.id = cursor.getString(index_id);
    } else {
      model.id = null;
    }

    int index_category = cursor.getColumnIndex("category");
    if (index_category != -1 && !cursor.isNull(index_category)) {
      model.category = cursor.getString(index_category);
    } else {
      model.category = null;
    }

    int index_advice_category = cursor.getColumnIndex("advice_category");
    if (index_advice_category != -1 && !cursor.isNull(index_advice_category)) {
      model.advice_category = cursor.getString(index_advice_category);
    } else {
      model.advice_category = null;
    }

    int index_code = cursor.getColumnIndex("code");
    if (index_code != -1 && !cursor.isNull(index_code)) {
      model.code = cursor.getString(index_code);
    } else {
      model.code = null;
    }

    int index_price = cursor.getColumnIndex("price");
    if (index_price != -1 && !cursor.isNull(index_price)) {
      model.price = cursor.getString(index_price);
    } else {
      model.price = null;
    }

    int index_wholesaleprice = cursor.getColumnIndex("wholesaleprice");
    if (index_wholesaleprice != -1 && !cursor.isNull(index_wholesaleprice)) {
      model.wholesaleprice = cursor.getString(index_wholesaleprice);
    } else {
      model.wholesaleprice = null;
    }

    int index_thumbimage = cursor.getColumnIndex("thumbimage");
    if (index_thumbimage != -1 && !cursor.isNull(index_thumbimage)) {
      model.thumbimage = cursor.getString(index_thumbimage);
    } else {
      model.thumbimage = null;
    }

    int index_website = cursor.getColumnIndex("website");
    if (index_website != -1 && !cursor.isNull(index_website)) {
      model.website = cursor.getString(index_website);
    } else {
      model.website = null;
    }

    int index_description = cursor.getColumnIndex("description");
    if (index_description != -1 && !cursor.isNull(index_description)) {
      model.description = cursor.getString(index_description);
    } else {
      model.description = null;
    }

  }

  /**
   * A generatedId of 0 or less returns false without touching the database. Otherwise it runs a
   * COUNT over rows whose generatedId equals the model's. For example, a freshly built model with
   * key 0 is reported as absent, while key 7 is present only if row 7 is still stored.
   */
  @Override
  public final boolean exists(ProductItemTable model, DatabaseWrapper wrapper) {
    return model.generatedId > 0 && new Select(Method.count()).from(ProductItemTable.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  /**
   * The clause matches on generatedId alone, so at most one row can satisfy it.
   */
  @Override
  public final ConditionGroup getPrimaryConditionClause(ProductItemTable model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(ProductItemTable_Table.generatedId.eq(model.generatedId));
    return clause;
  }

  @Override
  public final ProductItemTable newInstance() {
    return new ProductItemTable();
  }

  /**
   * Unknown names throw IllegalArgumentException from ProductItemTable_Table.getProperty rather
   * than returning null.
   */
  @Override
  public final BaseProperty getProperty(String columnName) {
    return ProductItemTable_Table.getProperty(columnName);
  }
}
