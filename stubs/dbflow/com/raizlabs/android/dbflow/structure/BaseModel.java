/*
 * Stand-in for DBFlow's BaseModel (not served by any registry): save, insert and delete through
 * the model's adapter.
 */
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.FlowManager;

@SuppressWarnings("unchecked")
public class BaseModel {

    /**
     * Updates this model's row when it exists, else inserts it.
     */
    public void save() {
        getModelAdapter().save(this);
    }

    public void insert() {
        getModelAdapter().insert(this);
    }

    public void delete() {
        getModelAdapter().delete(this);
    }

    private ModelAdapter getModelAdapter() {
        return FlowManager.getModelAdapter(getClass());
    }
}
