/*
 * Row model for the AdviceItemTable table: a DBFlow BaseModel whose public fields map one-to-one
 * to columns. generatedId is the auto-increment primary key, and every other column is stored as
 * text. AdviceItemTable_Adapter reads and writes these fields directly.
 */
package mn.pigeon.model.database;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

import mn.pigeon.helper.database.AppDatabase;

@Table(database = AppDatabase.class)
public class AdviceItemTable extends BaseModel implements Serializable {

    /**
     * Stays 0 on a new object. The adapter's exists check treats 0 as not saved, and
     * updateAutoIncrement writes the assigned key back here.
     */
    @Column
    @PrimaryKey(autoincrement = true)
    public long generatedId;

    /**
     * A separate text column, not the primary key; the table puts no uniqueness rule on it.
     */
    @Column
    public String id;

    @Column
    public String category;

    @Column
    public String age;

    @Column
    public String garchig;

    @Column
    public String ognoo;

    @Column
    public String youtube;

    @Column
    public String zurag;

    @Column
    public String htmltext;
}
