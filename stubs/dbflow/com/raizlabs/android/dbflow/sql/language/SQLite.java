/*
 * Stand-in for DBFlow's SQLite (not served by any registry): select(...) to start a query, and
 * delete(table), which empties the table at once.
 */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public class SQLite {

    public static Select select(IProperty... properties) {
        return new Select(properties);
    }

    /**
     * Deletes every row of the table before returning.
     */
    public static void delete(Class<?> table) {
        // Runs at once, whereas DBFlow's delete(table) returns a query that still needs execute().
        FlowManager.getWritableDatabaseForTable(table).getDatabase()
                .delete(FlowManager.getModelAdapter(table).getTableName(), null, null);
    }
}
