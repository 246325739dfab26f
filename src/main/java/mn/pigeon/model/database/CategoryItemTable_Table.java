/*
 * Holds one DBFlow property per CategoryItemTable column; queries use them to name columns, and
 * the adapter uses them for ContentValues keys. getAllColumnProperties lists them in table order,
 * and getProperty, also reached through PROPERTY_CONVERTER, maps a column name back to its
 * property.
 */
package mn.pigeon.model.database;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class CategoryItemTable_Table {
  /**
   * The main converter to use when resolving {@link Property}.
   */
  public final static BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    // Resolves names by delegating to getProperty, so an unknown name throws the same
    // IllegalArgumentException.
    @Override
    public IProperty fromName(String propertyName) {
      return getProperty(propertyName);
    }
  };

  /**
   * generatedId is the only LongProperty; the others are String properties, matching the TEXT
   * columns.
   */
  public static final LongProperty generatedId = new LongProperty(CategoryItemTable.class, "generatedId");

  public static final Property<String> id = new Property<String>(CategoryItemTable.class, "id");

  public static final Property<String> image = new Property<String>(CategoryItemTable.class, "image");

  public static final Property<String> type = new Property<String>(CategoryItemTable.class, "type");

  public static final Property<String> parent = new Property<String>(CategoryItemTable.class, "parent");

  public static final Property<String> name = new Property<String>(CategoryItemTable.class, "name");

  public static final IProperty[] getAllColumnProperties() {
    // A new array on each call, in the same order as the CREATE TABLE columns.
    return new IProperty[]{generatedId,id,image,type,parent,name};
  }

  public static BaseProperty getProperty(String columnName) {
    // Quoting first lets both "type" and "`type`" reach the backtick-quoted "`type`" case and
    // return the type property.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`generatedId`": {
        return generatedId;
      }
      case "`id`": {
        return id;
      }
      case "`image`": {
        return image;
      }
      case "`type`": {
        return type;
      }
      case "`parent`": {
        return parent;
      }
      case "`name`": {
        return name;
      }
      default: {
        // Java string switches are case-sensitive, so "Name", or a column of another table, ends
        // here.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
