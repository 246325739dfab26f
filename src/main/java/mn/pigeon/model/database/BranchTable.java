/*
 * Serializable row model for branch records: a long key, text fields, and latitude and longitude
 * kept as primitive doubles.
 */
package mn.pigeon.model.database;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

public class BranchTable extends BaseModel implements Serializable {

    public long generatedId;

    public String id;

    public String name;

    public String district;

    public String address;

    public String phone;

    public double latitude;

    public double longitude;

    public BranchTable(){

    }

}
