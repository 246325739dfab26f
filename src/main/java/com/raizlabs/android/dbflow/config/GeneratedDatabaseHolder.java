/*
 * Supplies FlowManager with a holder that already contains every table definition once its
 * constructor returns, because the database class fills it in during construction.
 */
package com.raizlabs.android.dbflow.config;

/**
 * The holder FlowManager.init creates; AppDatabasepigeon_Database registers its tables in it.
 */
public final class GeneratedDatabaseHolder extends DatabaseHolder {

  public GeneratedDatabaseHolder() {
    new AppDatabasepigeon_Database(this);
  }
}
