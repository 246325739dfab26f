/*
 * Stand-in for DBFlow's @Database (not served by any registry): the database's name and version.
 * Nothing reads it; AppDatabasepigeon_Database repeats both.
 */
package com.raizlabs.android.dbflow.annotation;

public @interface Database {

    String name();

    int version();
}
