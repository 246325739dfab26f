/*
 * Stand-in for DBFlow's Condition (not served by any registry): one "column = value" test, made by
 * a property's eq; the value is always a bound parameter.
 */
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public class Condition {

    private final String column;

    private final Object value;

    public Condition(String column, Object value) {
        this.column = column;
        this.value = value;
    }

    /**
     * Adds the value to args and gives "column=?"; a null value gives "column IS NULL".
     */
    String getQuery(List<String> args) {
        if (value == null) {
            return column + " IS NULL";
        }
        // Bound as a text argument, whereas DBFlow writes the escaped value into the SQL itself.
        args.add(String.valueOf(value));
        return column + "=?";
    }
}
