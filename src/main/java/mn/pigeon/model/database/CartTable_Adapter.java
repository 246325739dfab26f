/*
 * Maps CartTable objects to and from the SQLite table `CartTable` for DBFlow. There is no
 * auto-increment column: productId itself is the primary key. Because of that, the insert and full
 * layouts are the same two columns, and both INSERT strings are identical. Binding, cursor loading
 * and the key clause all work on productId and count in that order.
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

public final class CartTable_Adapter extends ModelAdapter<CartTable> {

  public CartTable_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<CartTable> getModelClass() {
    return CartTable.class;
  }

  @Override
  public final String getTableName() {
    return "`CartTable`";
  }

  public final IProperty[] getAllColumnProperties() {
    return CartTable_Table.getAllColumnProperties();
  }

  public final void bindToInsertValues(ContentValues values, CartTable model) {

    if (model.productId != null) {
      values.put(CartTable_Table.productId.getCursorKey(), model.productId);
    } else {
      values.putNull(CartTable_Table.productId.getCursorKey());
    }

    // count is a primitive int and is always written, so an untouched model stores 0.
    values.put(CartTable_Table.count.getCursorKey(), model.count);
  }

  /**
   * There is no separate key column, so the full values are exactly the insert values.
   */
  public final void bindToContentValues(ContentValues values, CartTable model) {

    bindToInsertValues(values, model);
  }

  public final void bindToInsertStatement(DatabaseStatement statement, CartTable model,
      int start) {

    if (model.productId != null) {
      statement.bindString(start + 1, model.productId);
    } else {
      statement.bindNull(start + 1);
    }

    // The int count is widened to long for binding into the INTEGER column.
    statement.bindLong(start + 2, model.count);
  }

  public final void bindToStatement(DatabaseStatement statement, CartTable model) {

    // start 0 because no key slot comes first: productId goes to ?1 and count to ?2.
    bindToInsertStatement(statement, model, 0);
  }

  public final String getInsertStatementQuery() {
    return "INSERT INTO `CartTable`(`productId`,`count`) VALUES (?,?)";
  }

  public final String getCompiledStatementQuery() {
    return "INSERT INTO `CartTable`(`productId`,`count`) VALUES (?,?)";
  }

  public final String getCreationQuery() {
    // PRIMARY KEY(productId) means each productId can appear in at most one row of the cart.
    return
        "CREATE TABLE IF NOT EXISTS `CartTable`(`productId` TEXT,`count` INTEGER, PRIMARY KEY(`productId`));";
  }

  /**
   * A missing or NULL column gives null for productId and 0 for count, overwriting whatever the
   * model held.
   */
  public final void loadFromCursor(Cursor cursor, CartTable model) {

    int indexproductId = cursor.getColumnIndex("productId");
    if (indexproductId != -1 && !cursor.isNull(indexproductId)) {
      model.productId = cursor.getString(indexproductId);
    } else {
      model.productId = null;
    }

    int indexcount = cursor.getColumnIndex("count");
    if (indexcount != -1 && !cursor.isNull(indexcount)) {
      model.count = cursor.getInt(indexcount);
    } else {
      model.count = 0;
    }
  }

  public final boolean exists(CartTable model, DatabaseWrapper wrapper) {
    // Always runs the count query, because there is no numeric key to test first; it is true when
    // a row with the same productId exists.
    return new Select(Method.count()).from(CartTable.class)
        .where(getPrimaryConditionClause(model))
        .count(wrapper) > 0;
  }

  public final ConditionGroup getPrimaryConditionClause(CartTable model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(CartTable_Table.productId.eq(model.productId));
    return clause;
  }

  public final BaseProperty getProperty(String columnName) {
    return CartTable_Table.getProperty(columnName);
  }

  public final CartTable newInstance() {
    return new CartTable();
  }
}
