/*
 * Declares the DBFlow column properties for DistrictTable and maps column names to them. The
 * adapter takes ContentValues keys from these properties, getAllColumnProperties lists them in
 * table order, and getProperty, also used by PROPERTY_CONVERTER, resolves quoted or unquoted
 * names.
 */
package mn.pigeon.model.database;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class DistrictTable_Table {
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

  public static final LongProperty generatedId = new LongProperty(DistrictTable.class, "generatedId");

  public static final Property<String> id = new Property<String>(DistrictTable.class, "id");

  public static final Property<String> name = new Property<String>(DistrictTable.class, "name");

  public static final IProperty[] getAllColumnProperties() {
    // A new array per call, ordered like the CREATE TABLE columns.
    return new IProperty[]{generatedId,id,name};
  }

  public static BaseProperty getProperty(String columnName) {
    // Quoting first lets both "id" and "`id`" reach the "`id`" case.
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
        // Case-sensitive: any name not spelled exactly like one of the three columns ends here.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
