/*
 * Declares one static property object per ProductItemTable column, which DBFlow query builders use
 * for typed conditions and which the adapter uses for ContentValues keys. getProperty turns a
 * column name into its property, and PROPERTY_CONVERTER exposes that same lookup through
 * BaseContentProvider's converter interface.
 */
package mn.pigeon.model.database;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class ProductItemTable_Table {

  /**
   * Delegates to getProperty, so an unknown column name throws here too.
   */
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    @Override
    public IProperty fromName(String columnName) {
      return ProductItemTable_Table.getProperty(columnName);
    }
  };

  /**
   * The only LongProperty, matching the INTEGER primary key; all other columns are String
   * properties for TEXT columns.
   */
  public static final LongProperty generatedId = new LongProperty(ProductItemTable.class, "generatedId");

  public static final Property<String> name = new Property<String>(ProductItemTable.class, "name");

  public static final Property<String> lastupdated = new Property<String>(ProductItemTable.class, "lastupdated");

  public static final Property<String> id = new Property<String>(ProductItemTable.class, "id");

  public static final Property<String> category = new Property<String>(ProductItemTable.class, "category");

  public static final Property<String> advice_category = new Property<String>(ProductItemTable.class, "advice_category");

  public static final Property<String> code = new Property<String>(ProductItemTable.class, "code");

  public static final Property<String> price = new Property<String>(ProductItemTable.class, "price");

  public static final Property<String> wholesaleprice = new Property<String>(ProductItemTable.class, "wholesaleprice");

  public static final Property<String> thumbimage = new Property<String>(ProductItemTable.class, "thumbimage");

  public static final Property<String> website = new Property<String>(ProductItemTable.class, "website");

  public static final Property<String> description = new Property<String>(ProductItemTable.class, "description");

  /**
   * A new array is built on each call, with generatedId first and then the columns in the same
   * order as getCompiledStatementQuery.
   */
  @SuppressWarnings("unchecked")
  public static final IProperty[] getAllColumnProperties() {
    return new IProperty[]{generatedId,name,lastupdated,id,category,advice_category,code,price,wholesaleprice,thumbimage,website,description};
  }

  public static BaseProperty getProperty(String columnName) {
    // Every case label below is backtick-quoted, so the name is passed through quoteIfNeeded
    // before matching.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`generatedId`":{
        return generatedId;
      }
      case "`name`":{
        return name;
      }
      case "`lastupdated`":{
        return lastupdated;
      }
      case "`id`":{
        return id;
      }
      case "`category`":{
        return category;
      }
      case "`advice_category`":{
        return advice_category;
      }
      case "`code`":{
        return code;
      }
      case "`price`":{
        return price;
      }
      case "`wholesaleprice`":{
        return wholesaleprice;
      }
      case "`thumbimage`":{
        return thumbimage;
      }
      case "`website`":{
        return website;
      }
      case "`description`":{
        return description;
      }
      default:
        // Throws instead of returning null, so a misspelt name or a column from another table
        // fails at the lookup.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
