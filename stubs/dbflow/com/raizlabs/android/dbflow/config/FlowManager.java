/*
 * Stand-in for DBFlow's FlowManager (not served by any registry): init opens every database of
 * the GeneratedDatabaseHolder; lookups give a table's adapter and database.
 */
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.HashSet;

public class FlowManager {

    private static DatabaseHolder holder;

    /**
     * Each call starts afresh, so a new Application (as in each test) gets its own databases.
     */
    public static void init(Context context) {
        holder = new GeneratedDatabaseHolder();
        for (DatabaseDefinition definition : new HashSet<>(holder.databaseForTable.values())) {
            definition.open(context);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        // An unregistered table, or any call before init, ends in a NullPointerException here,
        // whereas DBFlow throws its own configuration exceptions.
        return holder.databaseForTable.get(table).modelAdapters.get(table);
    }

    public static DatabaseWrapper getWritableDatabaseForTable(Class<?> table) {
        return holder.databaseForTable.get(table).getWritableDatabase();
    }
}
