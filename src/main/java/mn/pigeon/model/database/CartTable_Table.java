/*
 * Declares the typed columns of `CartTable`, the product key and the integer count, and resolves
 * column names to them.
 */
package mn.pigeon.model.database;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class CartTable_Table {

  public static final Property<String> productId = new Property<String>(CartTable.class, "productId");

  public static final IntProperty count = new IntProperty(CartTable.class, "count");

  /**
   * Lets DBFlow's content-provider code look up a column by name through getProperty.
   */
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
      @Override
      public IProperty fromName(String propertyName) {
        return getProperty(propertyName);
      }
  };

  public static final IProperty[] getAllColumnProperties() {
    // Builds a new array on each call, in the creation query's order: productId, then count.
    return new IProperty[] {productId,count};
  }

  public static BaseProperty getProperty(String columnName) {
    // Backticks are added when missing, so count and `count` match alike. Any other name throws
    // IllegalArgumentException.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
        case "`productId`": {
            return productId;
        }
        case "`count`": {
            return count;
        }
        default: {
           throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }
  }
}
