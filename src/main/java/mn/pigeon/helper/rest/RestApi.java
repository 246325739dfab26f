/*
 * Retrofit interface in which each call issues a GET to a full URL supplied by the caller. Every
 * @GET is empty, so the whole address comes from the @Url parameter. Responses are converted into
 * the named model type, or returned as a String for bookProduct, by whatever converter the
 * Retrofit instance was built with. Each method returns an unexecuted Call that the caller must
 * execute or enqueue.
 */
package mn.pigeon.helper.rest;

import mn.pigeon.model.rest.Advice;
import mn.pigeon.model.rest.AdviceCategory;
import mn.pigeon.model.rest.Age;
import mn.pigeon.model.rest.BranchLocation;
import mn.pigeon.model.rest.ForumCategory;
import mn.pigeon.model.rest.ForumOneCategory;
import mn.pigeon.model.rest.ForumOneRecord;
import mn.pigeon.model.rest.LastUpdated;
import mn.pigeon.model.rest.Product;
import mn.pigeon.model.rest.ProductCategory;
import mn.pigeon.model.rest.SliderImages;
import mn.pigeon.model.rest.UserInformation;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface RestApi {


    @GET()
    Call<String> bookProduct(@Url String url);

    @GET()
    Call<LastUpdated> checkUpdate(@Url String url);

    @GET()
    Call<UserInformation> login(@Url String url);

    @GET()
    Call<ForumOneCategory> getForum(@Url String url);

    @GET()
    Call<ForumCategory> getMothersCategory(@Url String url);

    @GET()
    Call<ForumOneRecord> getForumOne(@Url String url);

    @GET()
    Call<Product> getAllProducts(@Url String url);

    @GET()
    Call<ProductCategory> getProductCategory(@Url String url);

    @GET()
    Call<AdviceCategory> getAdviceCategory(@Url String url);

    @GET()
    Call<Advice> getAllAdvices(@Url String url);

    @GET()
    Call<Age> getAges(@Url String url);

    @GET()
    Call<SliderImages> getSliderImages(@Url String url);

    @GET
    Call<BranchLocation> getBranches(@Url String url);
}
