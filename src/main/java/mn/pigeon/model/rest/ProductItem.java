/*
 * Holds one product record as public fields: string values plus detail, faq and imagealbum lists,
 * all read and written by its JSON mapper.
 */
package mn.pigeon.model.rest;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;
import java.util.List;

@JsonObject
public class ProductItem implements Serializable {

    @JsonField
    public String advice_category;

    @JsonField
    public String category;

    @JsonField
    public String code;

    @JsonField
    public String description;

    @JsonField
    public List<ProductItemDetailItem> detail;

    @JsonField
    public List<ProductItemFaqItem> faq;

    @JsonField
    public String id;

    @JsonField
    public List<String> imagealbum;

    @JsonField
    public String lastupdated;

    @JsonField
    public String name;

    /**
     * Prices are kept as strings; a numeric JSON price is read as its text form.
     */
    @JsonField
    public String price;

    @JsonField
    public String thumbimage;

    @JsonField
    public String website;

    @JsonField
    public String wholesaleprice;
}
