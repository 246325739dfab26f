/*
 * Defines the DBFlow column properties for DetailItemTable and resolves column names to them. The
 * adapter takes its ContentValues keys from these properties, getAllColumnProperties returns them
 * in table order, and getProperty, also used by PROPERTY_CONVERTER, accepts quoted or unquoted
 * names.
 */
package mn.pigeon.model.database;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class DetailItemTable_Table {
  /**
   * The main converter to use when resolving {@link Property}.
   */
  public final static BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    // Delegates to getProperty, so unknown names throw IllegalArgumentException.
    @Override
    public IProperty fromName(String propertyName) {
      return getProperty(propertyName);
    }
  };

  public static final LongProperty generatedId = new LongProperty(DetailItemTable.class, "generatedId");

  public static final Property<String> name = new Property<String>(DetailItemTable.class, "name");

  public static final Property<String> value = new Property<String>(DetailItemTable.class, "value");

  /**
   * A LongProperty because parentId is stored as INTEGER and held in a long.
   */
  public static final LongProperty parentId = new LongProperty(DetailItemTable.class, "parentId");

  public static final IProperty[] getAllColumnProperties() {
    // A new array per call, ordered like the CREATE TABLE columns.
    return new IProperty[]{generatedId,name,value,parentId};
  }

  public static BaseProperty getProperty(String columnName) {
    // Quoting first lets both "value" and "`value`" reach the "`value`" case below.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`generatedId`": {
        return generatedId;
      }
      case "`name`": {
        return name;
      }
      case "`value`": {
        return value;
      }
      case "`parentId`": {
        return parentId;
      }
      default: {
        // The match is case-sensitive, so "Name", or a column from another table, lands here.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
