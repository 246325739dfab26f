/*
 * Declares the typed column properties of `AgeTable` and resolves a column name to one of them;
 * the adapter delegates its column lookups here.
 */
package mn.pigeon.model.database;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class AgeTable_Table {

  public static final LongProperty generatedId = new LongProperty(AgeTable.class, "generatedId");

  public static final Property<String> id = new Property<String>(AgeTable.class, "id");

  public static final Property<String> name = new Property<String>(AgeTable.class, "name");

  /**
   * Lets DBFlow's content-provider code turn a property name into a column through getProperty,
   * with the same exception on unknown names.
   */
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
      @Override
      public IProperty fromName(String propertyName) {
        return getProperty(propertyName);
      }
  };

  public static final IProperty[] getAllColumnProperties() {
    // Builds a new array on each call, in the same order as the columns in the creation query.
    return new IProperty[] {generatedId,id,name};
  }

  public static BaseProperty getProperty(String columnName) {
    // Quoting first lets both name and `name` reach the backticked cases. Any other string,
    // including a column of another table, ends in IllegalArgumentException.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
        case "`generatedId`": {
            return generatedId;
        }
        case "`id`": {
            return id;
        }
        case "`name`": {
            return name;
        }
        default: {
           throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }
  }
}
