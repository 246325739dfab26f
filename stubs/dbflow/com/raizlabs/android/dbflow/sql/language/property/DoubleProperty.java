/*
 * Stand-in for DBFlow's DoubleProperty (not served by any registry): a double column.
 */
package com.raizlabs.android.dbflow.sql.language.property;

public class DoubleProperty extends BaseProperty {

    public DoubleProperty(Class<?> table, String columnName) {
        super(table, columnName);
    }
}
