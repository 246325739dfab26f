/*
 * Registers eleven model classes with a DBFlow database definition for the database named "pigeon"
 * at version 1. The constructor first maps each table class to this definition in the shared
 * DatabaseHolder. It then adds each class to the inherited models list, records its plain name in
 * modelTableNames, and creates its ModelAdapter with the same holder and this definition. The
 * overrides fix the database's settings as constants: no foreign key support, no in-memory mode,
 * no backup and no consistency checks.
 */
package com.raizlabs.android.dbflow.config;

import mn.pigeon.helper.database.AppDatabase;
import mn.pigeon.model.database.AdviceItemTable;
import mn.pigeon.model.database.AdviceItemTable_Adapter;
import mn.pigeon.model.database.AgeTable;
import mn.pigeon.model.database.AgeTable_Adapter;
import mn.pigeon.model.database.BranchTable;
import mn.pigeon.model.database.BranchTable_Adapter;
import mn.pigeon.model.database.CartTable;
import mn.pigeon.model.database.CartTable_Adapter;
import mn.pigeon.model.database.CategoryItemTable;
import mn.pigeon.model.database.CategoryItemTable_Adapter;
import mn.pigeon.model.database.DetailItemTable;
import mn.pigeon.model.database.DetailItemTable_Adapter;
import mn.pigeon.model.database.DistrictTable;
import mn.pigeon.model.database.DistrictTable_Adapter;
import mn.pigeon.model.database.FaqItemTable;
import mn.pigeon.model.database.FaqItemTable_Adapter;
import mn.pigeon.model.database.ImageItemTable;
import mn.pigeon.model.database.ImageItemTable_Adapter;
import mn.pigeon.model.database.ProductItemTable;
import mn.pigeon.model.database.ProductItemTable_Adapter;
import mn.pigeon.model.database.UserTable;
import mn.pigeon.model.database.UserTable_Adapter;

/**
 * This is generated code. Please do not modify
 */
public final class AppDatabasepigeon_Database extends DatabaseDefinition {

  /**
   * The same holder both receives the table-to-database mapping and is handed to every adapter.
   * Adding a table therefore takes one putDatabaseForTable call plus the three registration lines
   * below. A table left out of any of these steps is absent from that map or list.
   */
  public AppDatabasepigeon_Database(DatabaseHolder holder) {
    super();
    holder.putDatabaseForTable(ImageItemTable.class, this);
    holder.putDatabaseForTable(AgeTable.class, this);
    holder.putDatabaseForTable(CategoryItemTable.class, this);
    holder.putDatabaseForTable(DetailItemTable.class, this);
    holder.putDatabaseForTable(ProductItemTable.class, this);
    holder.putDatabaseForTable(DistrictTable.class, this);
    holder.putDatabaseForTable(CartTable.class, this);
    holder.putDatabaseForTable(FaqItemTable.class, this);
    holder.putDatabaseForTable(AdviceItemTable.class, this);
    holder.putDatabaseForTable(UserTable.class, this);
    holder.putDatabaseForTable(BranchTable.class, this);

    models.add(ImageItemTable.class);
    modelTableNames.put("ImageItemTable", ImageItemTable.class);
    modelAdapters.put(ImageItemTable.class, new ImageItemTable_Adapter(holder, this));

    models.add(AgeTable.class);
    modelTableNames.put("AgeTable", AgeTable.class);
    modelAdapters.put(AgeTable.class, new AgeTable_Adapter(holder, this));

    models.add(CategoryItemTable.class);
    modelTableNames.put("CategoryItemTable", CategoryItemTable.class);
    modelAdapters.put(CategoryItemTable.class, new CategoryItemTable_Adapter(holder, this));

    models.add(DetailItemTable.class);
    modelTableNames.put("DetailItemTable", DetailItemTable.class);
    modelAdapters.put(DetailItemTable.class, new DetailItemTable_Adapter(holder, this));

    models.add(ProductItemTable.class);
    modelTableNames.put("ProductItemTable", ProductItemTable.class);
    modelAdapters.put(ProductItemTable.class, new ProductItemTable_Adapter(holder, this));

    models.add(DistrictTable.class);
    modelTableNames.put("DistrictTable", DistrictTable.class);
    modelAdapters.put(DistrictTable.class, new DistrictTable_Adapter(holder, this));

    models.add(CartTable.class);
    modelTableNames.put("CartTable", CartTable.class);
    modelAdapters.put(CartTable.class, new CartTable_Adapter(holder, this));

    models.add(FaqItemTable.class);
    modelTableNames.put("FaqItemTable", FaqItemTable.class);
    modelAdapters.put(FaqItemTable.class, new FaqItemTable_Adapter(holder, this));

    models.add(AdviceItemTable.class);
    // The unquoted key "AdviceItemTable" differs from AdviceItemTable_Adapter.getTableName, which
    // returns the name wrapped in backquotes.
    modelTableNames.put("AdviceItemTable", AdviceItemTable.class);
    modelAdapters.put(AdviceItemTable.class, new AdviceItemTable_Adapter(holder, this));

    models.add(UserTable.class);
    modelTableNames.put("UserTable", UserTable.class);
    modelAdapters.put(UserTable.class, new UserTable_Adapter(holder, this));

    models.add(BranchTable.class);
    modelTableNames.put("BranchTable", BranchTable.class);
    modelAdapters.put(BranchTable.class, new BranchTable_Adapter(holder, this));
  }

  @Override
  public final Class getAssociatedDatabaseClassFile() {
    // Links this definition back to the annotated AppDatabase class, whose NAME and VERSION hold
    // the same values returned below.
    return AppDatabase.class;
  }

  @Override
  public final boolean isForeignKeysSupported() {
    return false;
  }

  @Override
  public final boolean isInMemory() {
    return false;
  }

  @Override
  public final boolean backupEnabled() {
    return false;
  }

  @Override
  public final boolean areConsistencyChecksEnabled() {
    return false;
  }

  @Override
  public final int getDatabaseVersion() {
    // Equals AppDatabase.VERSION, but the two are separate literals, so changing one does not
    // change the other.
    return 1;
  }

  @Override
  public final String getDatabaseName() {
    // Equals AppDatabase.NAME, again as a separate literal that must be kept in step by hand.
    return "pigeon";
  }
}
