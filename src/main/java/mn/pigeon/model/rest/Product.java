/*
 * Holds a parsed JSON reply of ProductItem entries in productArray plus its lastupdated string,
 * kept unparsed.
 */
package mn.pigeon.model.rest;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;
import java.util.List;

@JsonObject
public class Product implements Serializable {

    @JsonField
    public List<ProductItem> productArray;

    @JsonField
    public String lastupdated;

}
