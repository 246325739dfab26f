/*
 * Stand-in for DBFlow's From and Where (not served by any registry): a SELECT on one table with
 * its AND-joined conditions, run as a query with bound values.
 */
package com.raizlabs.android.dbflow.sql.language;

import android.database.Cursor;
import android.database.DatabaseUtils;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

public class From<T> {

    private final String columns;

    private final Class<T> table;

    private ConditionGroup conditions = ConditionGroup.clause();

    From(String columns, Class<T> table) {
        this.columns = columns;
        this.table = table;
    }

    public From<T> where(Condition condition) {
        return and(condition);
    }

    public From<T> where(ConditionGroup conditions) {
        this.conditions = conditions;
        return this;
    }

    public From<T> and(Condition condition) {
        conditions.and(condition);
        return this;
    }

    /**
     * The first matching row, or null when none matches.
     */
    public T querySingle() {
        List<T> rows = query(" LIMIT 1");
        return rows.isEmpty() ? null : rows.get(0);
    }

    public List<T> queryList() {
        return query("");
    }

    /**
     * The first column of the first row, as with new Select(Method.count()).
     */
    public long count(DatabaseWrapper wrapper) {
        List<String> args = new ArrayList<>();
        String sql = getQuery(args);
        return DatabaseUtils.longForQuery(wrapper.getDatabase(), sql, args.toArray(new String[0]));
    }

    private List<T> query(String limit) {
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(table);
        List<String> args = new ArrayList<>();
        String sql = getQuery(args) + limit;
        Cursor cursor = FlowManager.getWritableDatabaseForTable(table).getDatabase()
                .rawQuery(sql, args.toArray(new String[0]));
        List<T> rows = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                T model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                rows.add(model);
            }
        } finally {
            cursor.close();
        }
        return rows;
    }

    private String getQuery(List<String> args) {
        String where = conditions.getQuery(args);
        return "SELECT " + columns + " FROM " + FlowManager.getModelAdapter(table).getTableName()
                + (where.isEmpty() ? "" : " WHERE " + where);
    }
}
