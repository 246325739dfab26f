/*
 * Stand-in for DBFlow's @Table (not served by any registry): names the database a model belongs
 * to. Nothing reads it; AppDatabasepigeon_Database registers the tables.
 */
package com.raizlabs.android.dbflow.annotation;

public @interface Table {

    Class<?> database();
}
