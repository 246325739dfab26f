/*
 * Stand-in for DBFlow's IProperty (not served by any registry): something a SELECT can list.
 */
package com.raizlabs.android.dbflow.sql.language.property;

public interface IProperty {

    /**
     * The SQL text of this column or expression.
     */
    String getQuery();
}
