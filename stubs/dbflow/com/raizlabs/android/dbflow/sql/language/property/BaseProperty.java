/*
 * Stand-in for DBFlow's BaseProperty (not served by any registry): a table column by name, with
 * eq for conditions. The column is not qualified by its table.
 */
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.Condition;

public abstract class BaseProperty implements IProperty {

    private final String columnName;

    protected BaseProperty(Class<?> table, String columnName) {
        this.columnName = columnName;
    }

    /**
     * The bare column name, as ContentValues and cursors use it.
     */
    public String getCursorKey() {
        return columnName;
    }

    @Override
    public String getQuery() {
        return QueryBuilder.quoteIfNeeded(columnName);
    }

    public Condition eq(Object value) {
        return new Condition(getQuery(), value);
    }
}
