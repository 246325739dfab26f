/*
 * Holds a DBFlow property object for each AdviceItemTable column, used to build typed query
 * conditions such as the adapter's generatedId equality. getAllColumnProperties lists them in
 * table order. getProperty maps a column name to its property, and PROPERTY_CONVERTER exposes that
 * lookup to BaseContentProvider.
 */
package mn.pigeon.model.database;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * This is generated code. Please do not modify
 */
public final class AdviceItemTable_Table {

  /**
   * Wraps getProperty, so it throws on any name that is not a column of this table.
   */
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    @Override
    public IProperty fromName(String columnName) {
      return getProperty(columnName);
    }
  };

  /**
   * A LongProperty for the integer key; every other column is a plain String property.
   */
  public static final LongProperty generatedId = new LongProperty(AdviceItemTable.class, "generatedId");

  public static final Property<String> id = new Property<String>(AdviceItemTable.class, "id");

  public static final Property<String> category = new Property<String>(AdviceItemTable.class, "category");

  public static final Property<String> age = new Property<String>(AdviceItemTable.class, "age");

  public static final Property<String> garchig = new Property<String>(AdviceItemTable.class, "garchig");

  public static final Property<String> ognoo = new Property<String>(AdviceItemTable.class, "ognoo");

  public static final Property<String> youtube = new Property<String>(AdviceItemTable.class, "youtube");

  public static final Property<String> zurag = new Property<String>(AdviceItemTable.class, "zurag");

  public static final Property<String> htmltext = new Property<String>(AdviceItemTable.class, "htmltext");

  /**
   * Builds a new array on each call, in the same column order as getCompiledStatementQuery.
   */
  public static final IProperty[] getAllColumnProperties() {
    return new IProperty[]{generatedId,id,category,age,garchig,ognoo,youtube,zurag,htmltext};
  }

  public static final BaseProperty getProperty(String columnName) {
    // The case labels are backquoted, so quoteIfNeeded lets both "garchig" and "`garchig`" match.
    // A name spelled with different case, such as "Garchig", matches no label and falls to the
    // default.
    switch (QueryBuilder.quoteIfNeeded(columnName)) {
      case "`generatedId`": {
        return generatedId;
      }
      case "`id`": {
        return id;
      }
      case "`category`": {
        return category;
      }
      case "`age`": {
        return age;
      }
      case "`garchig`": {
        return garchig;
      }
      case "`ognoo`": {
        return ognoo;
      }
      case "`youtube`": {
        return youtube;
      }
      case "`zurag`": {
        return zurag;
      }
      case "`htmltext`": {
        return htmltext;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
