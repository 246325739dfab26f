/*
 * Stand-in for DBFlow's @Column (not served by any registry): marks a model field stored as a
 * column. The project's adapters are written by hand, so nothing reads it.
 */
package com.raizlabs.android.dbflow.annotation;

public @interface Column {
}
