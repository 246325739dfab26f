/*
 * Stand-in for DBFlow's ConditionGroup (not served by any registry): conditions joined by AND.
 */
package com.raizlabs.android.dbflow.sql.language;

import java.util.ArrayList;
import java.util.List;

public class ConditionGroup {

    private final List<Condition> conditions = new ArrayList<>();

    public static ConditionGroup clause() {
        return new ConditionGroup();
    }

    public ConditionGroup and(Condition condition) {
        conditions.add(condition);
        return this;
    }

    /**
     * The WHERE text (empty when there are no conditions); the bound values go to args in order.
     */
    public String getQuery(List<String> args) {
        StringBuilder query = new StringBuilder();
        for (Condition condition : conditions) {
            if (query.length() > 0) {
                query.append(" AND ");
            }
            query.append(condition.getQuery(args));
        }
        return query.toString();
    }
}
