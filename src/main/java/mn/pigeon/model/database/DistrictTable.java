/*
 * Row model for DistrictTable: an auto-increment generatedId key plus id and name text.
 */
package mn.pigeon.model.database;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

public class DistrictTable extends BaseModel implements Serializable {

    public long           generatedId;
    public String         id;
    public String         name;

}
