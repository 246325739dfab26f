/*
 * Holds a parsed JSON index of server links: most entries pair a *_url with a *_date string, and
 * all are kept as raw text.
 */
package mn.pigeon.model.rest;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

@JsonObject
public class LastUpdatedContent implements Serializable {

    /**
     * Keys are matched by exact field name, so renaming a field breaks its mapping from the JSON
     * reply.
     */
    @JsonField
    public String age_url;

    @JsonField
    public String advice_category_url;

    @JsonField
    public String advice_category_date;

    @JsonField
    public String advice_record_url;

    @JsonField
    public String advice_record_date;

    @JsonField
    public String product_category_url;

    @JsonField
    public String product_category_date;

    @JsonField
    public String product_data_url;

    @JsonField
    public String product_data_date;

    /**
     * product_cart_link ends in _link and, like age_url, has no paired _date field.
     */
    @JsonField
    public String product_cart_link;

    @JsonField
    public String branch_location_url;

    @JsonField
    public String branch_location_date;

    @JsonField
    public String forum_category_url;

    @JsonField
    public String forum_category_date;

    /**
     * forum_one_category_url, forum_one_record_url and forum_request_url have no _date field;
     * absent keys stay null.
     */
    @JsonField
    public String forum_one_category_url;

    @JsonField
    public String forum_one_record_url;

    @JsonField
    public String forum_request_url;

    @JsonField
    public String slider_images_url;

    @JsonField
    public String slider_images_date;

    /**
     * Two separate login URLs are kept; nothing here chooses between them.
     */
    @JsonField
    public String user_login_url_01;

    @JsonField
    public String user_login_url_02;

    @JsonField
    public String user_register_url;

    @JsonField
    public String user_forgotpassword_url;

    @JsonField
    public String blog_web_url;

    @JsonField
    public String forum_web_url;

    @JsonField
    public String catalog_web_url;

    @JsonField
    public String test_web_url;

}
