/*
 * Holds the typed column properties of the FaqItemTable table and resolves column names to them,
 * for DBFlow query building and for the adapter. getAllColumnProperties lists them in table order,
 * and getProperty accepts a name with or without backticks.
 */
package mn.pigeon.model.database;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class FaqItemTable_Table {
  /**
   * Lets a content provider turn column names into properties through the same lookup as
   * getProperty, so unknown names throw there as well.
   */
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    @Override
    public IProperty fromName(String name) {
      return FaqItemTable_Table.getProperty(name);
    }
  };  public static final LongProperty generatedId = new LongProperty(FaqItemTable.class, "generatedId");

  public static final Property<String> question = new Property<String>(FaqItemTable.class, "question");

  public static final Property<String> answer = new Property<String>(FaqItemTable.class, "answer");

  public static final LongProperty parentId = new LongProperty(FaqItemTable.class, "parentId");

  public static final IProperty[] getAllColumnProperties() {
    // Builds a new array on each call, in the same column order as the creation query.
    return new IProperty[]{generatedId,question,answer,parentId};
  }

  public static BaseProperty getProperty(String columnName) {
    // quoteIfNeeded wraps a bare name in backticks, so "question" and "`question`" both match the
    // quoted cases. Any other name, including a column of another table, reaches the default and
    // throws.
    switch (QueryBuilder.quoteIfNeeded(columnName)) {
      case "`generatedId`":
        return generatedId;
      case "`question`":
        return question;
      case "`answer`":
        return answer;
      case "`parentId`":
        return parentId;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
