/*
 * Stand-in for DBFlow's DatabaseWrapper (not served by any registry): the open SQLiteDatabase.
 */
package com.raizlabs.android.dbflow.structure.database;

import android.database.sqlite.SQLiteDatabase;

/**
 * Only getDatabase here; DBFlow's DatabaseWrapper is an interface with execSQL, rawQuery and
 * transactions.
 */
public class DatabaseWrapper {

    private final SQLiteDatabase database;

    public DatabaseWrapper(SQLiteDatabase database) {
        this.database = database;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }
}
