/*
 * Stand-in for DBFlow's QueryBuilder (not served by any registry): only quoteIfNeeded.
 */
package com.raizlabs.android.dbflow.sql;

public class QueryBuilder {

    /**
     * Wraps a name in backticks unless it already starts with one: "id" and "`id`" give "`id`".
     */
    public static String quoteIfNeeded(String name) {
        // A null name throws here, whereas DBFlow's quoteIfNeeded returns null unchanged.
        return name.startsWith("`") ? name : "`" + name + "`";
    }
}
