/*
 * Serializable category row: a long generatedId plus name, id, type, parent and image strings,
 * each stored as given.
 */
package mn.pigeon.model.database;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

public class CategoryItemTable extends BaseModel implements Serializable {

    public long generatedId;

    public String name;

    public String id;

    public String type;

    public String parent;

    public String image;

    public CategoryItemTable(){

    }

}
