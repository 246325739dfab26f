/*
 * Names the DBFlow database "pigeon" at version 1, which table models point to through @Table.
 */
package mn.pigeon.helper.database;

import com.raizlabs.android.dbflow.annotation.Database;

@Database(name = AppDatabase.NAME, version = AppDatabase.VERSION)
public class AppDatabase {

    public static final String NAME = "pigeon";

    public static final int VERSION = 1;
}
