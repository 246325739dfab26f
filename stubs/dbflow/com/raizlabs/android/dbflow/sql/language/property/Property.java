/*
 * Stand-in for DBFlow's Property (not served by any registry): a column of type T.
 */
package com.raizlabs.android.dbflow.sql.language.property;

public class Property<T> extends BaseProperty {

    public Property(Class<?> table, String columnName) {
        super(table, columnName);
    }
}
