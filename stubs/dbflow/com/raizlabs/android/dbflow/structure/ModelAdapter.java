/*
 * Stand-in for DBFlow's ModelAdapter (not served by any registry): what the generated adapters
 * implement, and save, insert and delete built on it with bound values.
 */
package com.raizlabs.android.dbflow.structure;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

public abstract class ModelAdapter<T> {

    private final DatabaseDefinition databaseDefinition;

    public ModelAdapter(DatabaseDefinition databaseDefinition) {
        this.databaseDefinition = databaseDefinition;
    }

    public abstract Class<T> getModelClass();

    public abstract String getTableName();

    public abstract IProperty[] getAllColumnProperties();

    /**
     * The values of a new row, without an autoincrement key.
     */
    public abstract void bindToInsertValues(ContentValues values, T model);

    /**
     * The values of the whole row, key included.
     */
    public abstract void bindToContentValues(ContentValues values, T model);

    public abstract void bindToInsertStatement(DatabaseStatement statement, T model, int start);

    public abstract void bindToStatement(DatabaseStatement statement, T model);

    public abstract String getInsertStatementQuery();

    public abstract String getCompiledStatementQuery();

    public abstract String getCreationQuery();

    public abstract void loadFromCursor(Cursor cursor, T model);

    public abstract boolean exists(T model, DatabaseWrapper wrapper);

    public abstract ConditionGroup getPrimaryConditionClause(T model);

    public abstract T newInstance();

    public abstract BaseProperty getProperty(String columnName);

    /**
     * Takes the new row id after an insert; tables without an autoincrement key ignore it.
     */
    public void updateAutoIncrement(T model, Number id) {
    }

    public Number getAutoIncrementingId(T model) {
        return null;
    }

    public String getAutoIncrementingColumnName() {
        return null;
    }

    public void save(T model) {
        DatabaseWrapper wrapper = databaseDefinition.getWritableDatabase();
        if (exists(model, wrapper)) {
            ContentValues values = new ContentValues();
            bindToContentValues(values, model);
            List<String> args = new ArrayList<>();
            String where = getPrimaryConditionClause(model).getQuery(args);
            wrapper.getDatabase().update(getTableName(), values, where, args.toArray(new String[0]));
        } else {
            insert(model);
        }
    }

    /**
     * Adds a row and gives the model the id SQLite assigned.
     */
    public void insert(T model) {
        // Goes through ContentValues and insertOrThrow, so bindToInsertStatement and
        // getInsertStatementQuery are never called by this stub; DBFlow's insert binds a compiled
        // insert statement instead.
        ContentValues values = new ContentValues();
        bindToInsertValues(values, model);
        SQLiteDatabase database = databaseDefinition.getWritableDatabase().getDatabase();
        updateAutoIncrement(model, database.insertOrThrow(getTableName(), null, values));
    }

    public void delete(T model) {
        List<String> args = new ArrayList<>();
        String where = getPrimaryConditionClause(model).getQuery(args);
        databaseDefinition.getWritableDatabase().getDatabase()
                .delete(getTableName(), where, args.toArray(new String[0]));
    }
}
