/*
 * DBFlow model for a product row, keyed by an autoincrement generatedId that is separate from the
 * id column. Every other field is a String, so price, wholesaleprice and lastupdated are held as
 * text rather than as numbers or dates.
 */
package mn.pigeon.model.database;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

public class ProductItemTable extends BaseModel implements Serializable{

    /**
     * Stays 0 until a key is assigned on insert; id is an ordinary column with no unique
     * constraint declared.
     */
    @PrimaryKey(autoincrement = true)
    public long generatedId;

    @Column
    public String id;

    @Column
    public String name;

    @Column
    public String website;

    @Column
    public String code;

    @Column
    public String description;

    @Column
    public String category;

    @Column
    public String advice_category;

    @Column
    public String price;

    @Column
    public String wholesaleprice;

    @Column
    public String lastupdated;

    @Column
    public String thumbimage;
}
