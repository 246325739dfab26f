/*
 * Serializable cart row: a product id that serves as the table key, plus a quantity.
 */
package mn.pigeon.model.database;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

public class CartTable extends BaseModel implements Serializable {

   public String productId;

    public int count;

   public CartTable() {
   }

}
