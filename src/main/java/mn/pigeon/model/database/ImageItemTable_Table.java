/*
 * Declares typed properties for the three ImageItemTable columns and maps a column name to its
 * property, for query building and for the adapter. The name lookup tolerates quoting and rejects
 * any name not in this table.
 */
package mn.pigeon.model.database;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class ImageItemTable_Table {
  /**
   * Routes content-provider column lookups through getProperty, so unknown names throw the same
   * way.
   */
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    @Override
    public IProperty fromName(String name) {
      return ImageItemTable_Table.getProperty(name);
    }
  };  public static final LongProperty generatedId = new LongProperty(ImageItemTable.class, "generatedId");

  public static final Property<String> image = new Property<String>(ImageItemTable.class, "image");

  public static final LongProperty parentId = new LongProperty(ImageItemTable.class, "parentId");

  public static final IProperty[] getAllColumnProperties() {
    // The order matches the creation query's columns.
    return new IProperty[]{generatedId,image,parentId};
  }

  public static BaseProperty getProperty(String columnName) {
    // A bare name is backtick-quoted first, so "image" and "`image`" give the same property; any
    // other name throws IllegalArgumentException.
    switch (QueryBuilder.quoteIfNeeded(columnName)) {
      case "`generatedId`":
        return generatedId;
      case "`image`":
        return image;
      case "`parentId`":
        return parentId;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
