/*
 * Declares the typed column properties of `BranchTable` and maps column names to them for the
 * adapter and content-provider lookups.
 */
package mn.pigeon.model.database;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.DoubleProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class BranchTable_Table {

  /**
   * Each property carries its column name and BranchTable.class. LongProperty and DoubleProperty
   * give typed comparisons for the key and the coordinates.
   */
  public static final LongProperty generatedId = new LongProperty(BranchTable.class, "generatedId");

  public static final Property<String> id = new Property<String>(BranchTable.class, "id");

  public static final Property<String> name = new Property<String>(BranchTable.class, "name");

  public static final Property<String> district =
      new Property<String>(BranchTable.class, "district");

  public static final Property<String> address = new Property<String>(BranchTable.class, "address");

  public static final Property<String> phone = new Property<String>(BranchTable.class, "phone");

  public static final DoubleProperty latitude = new DoubleProperty(BranchTable.class, "latitude");

  public static final DoubleProperty longitude =
      new DoubleProperty(BranchTable.class, "longitude");

  /**
   * Resolves a property name through getProperty, so unknown names throw here too.
   */
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    @Override
    public IProperty fromName(String propertyName) {
      return getProperty(propertyName);
    }
  };

  public static final IProperty[] getAllColumnProperties() {
    // Builds a new array on each call, in the column order of the creation query: key, five text
    // columns, then the two coordinates.
    return new IProperty[] { generatedId, id, name, district, address, phone, latitude, longitude };
  }

  public static BaseProperty getProperty(String columnName) {
    // quoteIfNeeded adds backticks when they are missing, so latitude and `latitude` both match.
    // Any name outside these eight columns throws IllegalArgumentException.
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
      case "`district`": {
        return district;
      }
      case "`address`": {
        return address;
      }
      case "`phone`": {
        return phone;
      }
      case "`latitude`": {
        return latitude;
      }
      case "`longitude`": {
        return longitude;
      }
      default: {
        throw new IllegalArgumentException(
            "Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
