/*
 * Stand-in for DBFlow's BaseContentProvider (not served by any registry): only its
 * PropertyConverter, which the table classes implement.
 */
package com.raizlabs.android.dbflow.runtime;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public abstract class BaseContentProvider {

    public interface PropertyConverter {

        IProperty fromName(String name);
    }
}
