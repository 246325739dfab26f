/*
 * Stand-in for DBFlow's DatabaseStatement (not served by any registry): the 1-based binds that the
 * adapters' bindToInsertStatement and bindToStatement make.
 */
package com.raizlabs.android.dbflow.structure.database;

/**
 * Only binds here; DBFlow's DatabaseStatement also executes, inserts and closes.
 */
public interface DatabaseStatement {

    void bindString(int index, String value);

    void bindLong(int index, long value);

    void bindDouble(int index, double value);

    void bindNull(int index);
}
