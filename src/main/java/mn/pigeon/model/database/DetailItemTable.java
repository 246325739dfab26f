/*
 * Row model for DetailItemTable: a generatedId key, name and value text, and a numeric parentId.
 */
package mn.pigeon.model.database;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

public class DetailItemTable extends BaseModel implements Serializable {

    public long          generatedId;
    public String        name;
    public String        value;
    public long          parentId;

}
