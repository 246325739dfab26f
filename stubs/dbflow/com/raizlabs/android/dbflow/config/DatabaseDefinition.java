/*
 * Stand-in for DBFlow's DatabaseDefinition (not served by any registry): a database's tables and
 * adapters, and its SQLite file, opened by FlowManager.init with every table created.
 */
package com.raizlabs.android.dbflow.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class DatabaseDefinition {

    protected final List<Class<?>> models = new ArrayList<>();

    protected final Map<String, Class<?>> modelTableNames = new HashMap<>();

    protected final Map<Class<?>, ModelAdapter> modelAdapters = new HashMap<>();

    private DatabaseWrapper database;

    public abstract Class getAssociatedDatabaseClassFile();

    public abstract boolean isForeignKeysSupported();

    public abstract boolean isInMemory();

    public abstract boolean backupEnabled();

    public abstract boolean areConsistencyChecksEnabled();

    public abstract int getDatabaseVersion();

    public abstract String getDatabaseName();

    /**
     * Opens the database file; a new file gets each adapter's creation query.
     */
    void open(Context context) {
        // Foreign keys are never switched on, isInMemory is ignored and onUpgrade does nothing
        // here, whereas DBFlow turns on foreign keys when isForeignKeysSupported, opens in-memory
        // databases and runs migrations on upgrade.
        database = new DatabaseWrapper(new SQLiteOpenHelper(context, getDatabaseName(), null,
                getDatabaseVersion()) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                for (ModelAdapter adapter : modelAdapters.values()) {
                    db.execSQL(adapter.getCreationQuery());
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        }.getWritableDatabase());
    }

    public DatabaseWrapper getWritableDatabase() {
        return database;
    }
}
