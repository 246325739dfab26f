/*
 * Model for one image row: an image string linked to a parent record through parentId, keyed by an
 * autoincrement generatedId that stays 0 until a key is assigned.
 */
package mn.pigeon.model.database;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

public class ImageItemTable extends BaseModel implements Serializable{

    @PrimaryKey(autoincrement = true)
    public long generatedId;

    @Column
    public long parentId;

    @Column
    public String image;
}
