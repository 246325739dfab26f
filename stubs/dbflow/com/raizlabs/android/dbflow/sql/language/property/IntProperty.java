/*
 * Stand-in for DBFlow's IntProperty (not served by any registry): an int column.
 */
package com.raizlabs.android.dbflow.sql.language.property;

public class IntProperty extends BaseProperty {

    public IntProperty(Class<?> table, String columnName) {
        super(table, columnName);
    }
}
