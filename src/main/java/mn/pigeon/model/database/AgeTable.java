/*
 * Row model for AgeTable: a DBFlow BaseModel with an auto-increment generatedId key and two text
 * columns, id and name.
 */
package mn.pigeon.model.database;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

import mn.pigeon.helper.database.AppDatabase;

@Table(database = AppDatabase.class)
public class AgeTable extends BaseModel implements Serializable {

    @PrimaryKey(autoincrement = true)
    public long generatedId;

    @Column
    public String id;

    @Column
    public String name;
}
