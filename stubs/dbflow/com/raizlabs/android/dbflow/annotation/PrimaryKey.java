/*
 * Stand-in for DBFlow's @PrimaryKey (not served by any registry): marks the key field, with
 * autoincrement for a key that SQLite assigns. Nothing reads it; the adapters carry the key.
 */
package com.raizlabs.android.dbflow.annotation;

public @interface PrimaryKey {

    boolean autoincrement() default false;
}
