/*
 * Seeds and refreshes the app's local DBFlow tables from a set of JSON endpoints while the launch
 * screen is shown. onCreate reads the bundled manifest into the shared application object, and
 * every request then reads its URLs and dates from there. Whether CategoryItemTable has any row
 * decides between a full download and a date check. Every request goes through Retrofit's enqueue,
 * and the callbacks write rows with DBFlow and record dates in the private preferences file.
 * Product and advice downloads replace their tables, while branches, districts, ages, slides and
 * categories are only added or saved row by row.
 */
package mn.pigeon.ui.shared.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.annotation.Nullable;
import android.util.Log;

import com.bluelinelabs.logansquare.LoganSquare;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import mn.pigeon.R;
import mn.pigeon.helper.rest.RestApi;
import mn.pigeon.helper.rest.ServiceGenerator;
import mn.pigeon.model.database.AdviceItemTable;
import mn.pigeon.model.database.AgeTable;
import mn.pigeon.model.database.BranchTable;
import mn.pigeon.model.database.CategoryItemTable;
import mn.pigeon.model.database.DetailItemTable;
import mn.pigeon.model.database.DistrictTable;
import mn.pigeon.model.database.FaqItemTable;
import mn.pigeon.model.database.ImageItemTable;
import mn.pigeon.model.database.ProductItemTable;
import mn.pigeon.model.rest.Advice;
import mn.pigeon.model.rest.AdviceCategory;
import mn.pigeon.model.rest.AdviceItem;
import mn.pigeon.model.rest.BranchLocation;
import mn.pigeon.model.rest.CategoryItem;
import mn.pigeon.model.rest.DistrictItem;
import mn.pigeon.model.rest.ForumCategory;
import mn.pigeon.model.rest.ImageItem;
import mn.pigeon.model.rest.LastUpdated;
import mn.pigeon.model.rest.Product;
import mn.pigeon.model.rest.ProductCategory;
import mn.pigeon.model.rest.ProductItem;
import mn.pigeon.model.rest.ProductItemDetailItem;
import mn.pigeon.model.rest.ProductItemFaqItem;
import mn.pigeon.model.rest.ShopItem;
import mn.pigeon.model.rest.SliderImages;
import mn.pigeon.shared.PegionApplication;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Launch screen that loads the bundled update manifest, downloads every data set until the first
 * download is stored or checks for newer product and advice data later, and hands over to
 * LoginActivity at once without waiting for any download.
 */
public class SplashActivity extends BaseActivity {

    /**
     * Preferences file "mn.pegion". It holds "product_date" and "advice_date", each written only
     * after its download is stored and read back in sync() for comparison.
     */
    private SharedPreferences prefs = null;
    private ProgressDialog progressDialog = null;
    /**
     * Built in onCreate before any request is made. Each call is passed a full URL, which comes
     * from the bundled manifest except for the update check.
     */
    private RestApi restApi;
    /**
     * Holds lastUpdated, the parsed manifest. It is assigned first in onCreate because
     * lastUpdated() writes through it and every request reads its URLs.
     */
    private PegionApplication application;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        application = (PegionApplication) getApplication();

        setContentView(R.layout.activity_splash);
        try {
            // Must run before getData() or sync(), both of which read application.lastUpdated. A
            // missing asset or unparsable JSON is only printed, and onCreate carries on.
            lastUpdated();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // StrictMode exists from API 9, hence the check. A permitAll policy lets this thread do
        // disk and network work without StrictMode penalties.
        if (android.os.Build.VERSION.SDK_INT > 8) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        restApi = ServiceGenerator.createService(RestApi.class);
        prefs = getSharedPreferences("mn.pegion", Context.MODE_PRIVATE);
        // Until the categories are stored, every data set is downloaded, so a first start whose
        // answers never arrived is tried again; later starts only check the server's dates.
        // Either only queues requests, so the next line runs before any response arrives. The
        // callbacks still fire after finish() and keep using prefs and application.
        if (SQLite.select().from(CategoryItemTable.class).querySingle() == null) {
            getData();
        } else {
            sync();
        }
        goToLoginActivity();

    }

    private void sync() {
        // Fetches the server's manifest. Only its two dates are used here; the download URLs still
        // come from the bundled manifest in application.lastUpdated.
        Call<LastUpdated> checkUpdate = restApi.checkUpdate("http://sync.example/LastUpdated.php");
        checkUpdate.enqueue(new Callback<LastUpdated>() {
            @Override
            public void onResponse(Call<LastUpdated> call, Response<LastUpdated> response) {
                LastUpdated lastUpdated = response.body();
                // An error answer has no body, and nothing is checked until the next start.
                if (lastUpdated == null) return;
                // With no stored date, the bundled manifest's date is the default. For example,
                // with nothing stored and a bundled date A, a server date A skips the download. A
                // server date B starts it, and B is stored only once the rows are written.
                if(!lastUpdated.contents.product_data_date.equals(prefs.getString("product_date",
                        application.lastUpdated.contents.product_data_date))){
                    // The new date is written once the download is stored, so a download that
                    // fails is tried again on the next start.
                    getProducts(lastUpdated.contents.product_data_date);
                }
                if(!lastUpdated.contents.advice_record_date.equals(prefs.getString("advice_date",
                        application.lastUpdated.contents.advice_record_date))){
                    getAdvices(lastUpdated.contents.advice_record_date);
                }
            }

            // A network or parse failure is ignored. The stored dates stay as they are, so the
            // same check runs again on the next start.
            @Override
            public void onFailure(Call<LastUpdated> call, Throwable t) {

            }
        });
    }

    /**
     * Replaces all product rows with the server list and then stores date as the products' date. A
     * null productArray or an error answer leaves the existing tables as they are.
     */
    private void getProducts(final String date){
        // Logged at error level under the tag "splash" each time a product download starts.
        Log.e("splash", "getProducts: ");
        Call<Product> productResult = restApi.getAllProducts(application.lastUpdated.contents.product_data_url);
        productResult.enqueue(new Callback<Product>() {
            @Override
            public void onResponse(Call<Product> call, Response<Product> response) {
                // Both checks guard the deletes, so a missing body or list keeps the old rows. An
                // empty list, by contrast, clears the product, FAQ and detail tables and still
                // stores the date.
                if(response.body() != null && response.body().productArray != null){
                    SQLite.delete(ProductItemTable.class);
                    // Album rows are not cleared: slider images share ImageItemTable, and the old
                    // products' rows keep parent ids that AUTOINCREMENT never hands out again.
                    SQLite.delete(FaqItemTable.class);
                    SQLite.delete(DetailItemTable.class);
                    List<ProductItem> productItems = response.body().productArray;
                    for (ProductItem pi:productItems){
                        ProductItemTable pit = new ProductItemTable();
                        pit.name = pi.name;
                        pit.category = pi.category;
                        pit.advice_category = pi.advice_category;
                        pit.code = pi.code;
                        // The server's id is copied into id. It is distinct from generatedId, the
                        // local key that the album, FAQ and detail rows point to.
                        pit.id = pi.id;
                        pit.lastupdated = pi.lastupdated;
                        pit.price = pi.price;
                        pit.description = pi.description;
                        pit.thumbimage = pi.thumbimage;
                        pit.website = pi.website;
                        pit.wholesaleprice = pi.wholesaleprice;
                        // Saved before its children, because each child row takes pit.generatedId
                        // as its parentId.
                        pit.save();

                        // Each album URL becomes one ImageItemTable row. A product whose album,
                        // FAQ or detail list is null simply gets no rows of that kind.
                        if(pi.imagealbum != null){
                            for (String ii: pi.imagealbum){
                                ImageItemTable iit = new ImageItemTable();
                                iit.parentId = pit.generatedId;
                                iit.image = ii;
                                iit.save();
                            }
                        }
                        if(pi.faq != null){
                            for (ProductItemFaqItem fi: pi.faq){
                                FaqItemTable fit = new FaqItemTable();
                                fit.parentId = pit.generatedId;
                                fit.answer = fi.answer;
                                fit.question = fi.question;
                                fit.save();
                            }
                        }
                        if(pi.detail != null){
                            for (ProductItemDetailItem di: pi.detail){
                                DetailItemTable dit = new DetailItemTable();
                                dit.parentId = pit.generatedId;
                                dit.name = di.name;
                                dit.value = di.value;
                                dit.save();
                            }
                        }
                    }
                    // commit() writes synchronously.
                    prefs.edit().putString("product_date", date).commit();
                }

            }

            @Override
            public void onFailure(Call<Product> call, Throwable t) {

            }
        });
    }

    /**
     * Replaces all advice rows and then stores date as the advices' date. A null recordArray or an
     * error answer leaves the table as it is.
     */
    private void getAdvices(final String date){
        // Logged under the same tag as getProducts, marking that an advice download starts.
        Log.e("splash", "getAdvices: ");
        Call<Advice> adviceResult = restApi.getAllAdvices(application.lastUpdated.contents.advice_record_url);
        adviceResult.enqueue(new Callback<Advice>() {
            @Override
            public void onResponse(Call<Advice> call, Response<Advice> response) {
                if (response.body() == null) return;
                List<AdviceItem> adviceItems = response.body().recordArray;
                // A null list skips the delete. An empty list clears the table and still stores
                // the date.
                if(adviceItems != null){
                    SQLite.delete(AdviceItemTable.class);
                    for (AdviceItem pi:adviceItems){
                        AdviceItemTable ait = new AdviceItemTable();
                        ait.age = pi.age;
                        ait.category = pi.category;
                        ait.garchig = pi.garchig;
                        ait.htmltext = pi.htmltext;
                        ait.ognoo = pi.ognoo;
                        ait.youtube = pi.youtube;
                        ait.zurag = pi.zurag;
                        ait.id = pi.id;
                        ait.save();
                    }
                    // Written after every row is saved. If this line is not reached, the old date
                    // stays and sync() asks for the advices again on the next start.
                    prefs.edit().putString("advice_date", date).commit();
                }

            }

            // A failed request leaves both the advice rows and the stored date untouched.
            @Override
            public void onFailure(Call<Advice> call, Throwable t) {

            }
        });
    }

    /**
     * Saves the districts and then the shops from one answer into DistrictTable and BranchTable.
     * Rows are written with save(), and neither table is cleared first.
     */
    private void getBranches(){
        Call<BranchLocation> branchResult = restApi.getBranches(application.lastUpdated.contents.branch_location_url);
        branchResult.enqueue(new Callback<BranchLocation>() {
            @Override
            public void onResponse(Call<BranchLocation> call, Response<BranchLocation> response) {
                if (response.body() == null) return;
                // Districts come first, but both lists come from the same body, so their order
                // only decides which table is written first.
                List<DistrictItem> districtItems = response.body().districtArray;
                for (DistrictItem di: districtItems){
                    DistrictTable dt = new DistrictTable();
                    dt.id = di.id;
                    dt.name = di.name;
                    dt.save();
                }
                List<ShopItem> shopItems = response.body().shopArray;
                for (ShopItem pi:shopItems){
                    BranchTable ait = new BranchTable();
                    ait.address = pi.address;
                    ait.district = pi.district;
                    ait.id = pi.id;
                    ait.latitude = pi.latitude;
                    ait.longitude = pi.longitude;
                    ait.name = pi.name;
                    ait.phone = pi.phone;
                    ait.save();
                }
            }

            // Failures are ignored. These rows are requested only from getData(), on starts where
            // CategoryItemTable is still empty.
            @Override
            public void onFailure(Call<BranchLocation> call, Throwable t) {

            }
        });
    }

    /**
     * Adds each slider URL as an ImageItemTable row carrying the fixed slider parent id. This lets
     * slider rows be told apart from product album rows, which share the table.
     */
    private void getSlides(){
        Call<SliderImages> slideResult = restApi.getSliderImages(application.lastUpdated.contents.slider_images_url);
        slideResult.enqueue(new Callback<SliderImages>() {
            @Override
            public void onResponse(Call<SliderImages> call, Response<SliderImages> response) {
                if (response.body() == null) return;
                List<ImageItem> slideImages = response.body().sliderArray;
                for (ImageItem ii: slideImages){
                    ImageItemTable iit = new ImageItemTable();
                    iit.image = ii.imageURL;
                    // fixed parent id that marks slider images
                    iit.parentId = (long) -900605;
                    // insert() adds rows instead of updating them, so slider rows from earlier
                    // runs stay in the table.
                    iit.insert();
                }
            }

            @Override
            public void onFailure(Call<SliderImages> call, Throwable t) {

            }
        });
    }

    /**
     * Copies the age list into AgeTable. The list arrives as DistrictItem entries, using only
     * their id and name fields.
     */
    private void getAges(){
        Call<mn.pigeon.model.rest.Age> ageResult = restApi.getAges(application.lastUpdated.contents.age_url);
        ageResult.enqueue(new Callback<mn.pigeon.model.rest.Age>() {
            @Override
            public void onResponse(Call<mn.pigeon.model.rest.Age> call, Response<mn.pigeon.model.rest.Age> response) {
                if (response.body() == null) return;
                List<DistrictItem> districtItems = response.body().ageArray;
                for (DistrictItem di: districtItems){
                    AgeTable dt = new AgeTable();
                    dt.id = di.id;
                    dt.name = di.name;
                    dt.save();
                }
            }

            @Override
            public void onFailure(Call<mn.pigeon.model.rest.Age> call, Throwable t) {

            }
        });
    }

    /**
     * Saves each product category into the shared CategoryItemTable with type "product".
     * adviceCategories() and mothersCategories() write the same table with "advice" and "forum",
     * and the type column keeps the three sets apart.
     */
    private void getProductCategories(){
        Call<ProductCategory> getProductCategory = restApi.getProductCategory(application.lastUpdated.contents.product_category_url);
        getProductCategory.enqueue(new Callback<ProductCategory>() {
            @Override
            public void onResponse(Call<ProductCategory> call, Response<ProductCategory> response) {
                ProductCategory productCategory = response.body();
                // A missing body writes nothing, so CategoryItemTable may stay empty and the next
                // start runs getData() again.
                if (productCategory == null) return;
                List<CategoryItem> parentList = new ArrayList<>();
                for (CategoryItem ci: productCategory.categoryArray){
                    if (ci.parent.equals("0")){
                        parentList.add(ci);
                    }
                    CategoryItemTable cit = new CategoryItemTable();
                    cit.id = ci.id;
                    cit.image = ci.image;
                    cit.name = ci.name;
                    cit.parent = ci.parent;
                    cit.type = "product";
                    // The first row saved by any of the three category callbacks makes onCreate
                    // choose sync() on later starts.
                    cit.save();
                }
            }

            @Override
            public void onFailure(Call<ProductCategory> call, Throwable t) {

            }
        });
    }

    /**
     * Same steps as getProductCategories(), reading advice_category_url and tagging each row
     * "advice".
     */
    private void adviceCategories(){
        Call<AdviceCategory> adviceCategory = restApi.getAdviceCategory(application.lastUpdated.contents.advice_category_url);
        adviceCategory.enqueue(new Callback<AdviceCategory>() {
            @Override
            public void onResponse(Call<AdviceCategory> call, Response<AdviceCategory> response) {
                AdviceCategory category = response.body();
                if (category == null) return;
                List<CategoryItem> parentList = new ArrayList<>();
                for (CategoryItem ci: category.categoryArray){
                    if (ci.parent.equals("0")){
                        parentList.add(ci);
                    }
                    CategoryItemTable cit = new CategoryItemTable();
                    cit.id = ci.id;
                    cit.image = ci.image;
                    cit.name = ci.name;
                    cit.parent = ci.parent;
                    cit.type = "advice";
                    cit.save();
                }
            }

            @Override
            public void onFailure(Call<AdviceCategory> call, Throwable t) {

            }
        });
    }

    /**
     * Same steps as getProductCategories(), reading forum_category_url and tagging each row
     * "forum".
     */
    private void mothersCategories(){
        Call<ForumCategory> mothersCategory = restApi.getMothersCategory(application.lastUpdated.contents.forum_category_url);
        mothersCategory.enqueue(new Callback<ForumCategory>() {
            @Override
            public void onResponse(Call<ForumCategory> call, Response<ForumCategory> response) {
                ForumCategory forumCategory = response.body();
                if (forumCategory == null) return;
                List<CategoryItem> parentList = new ArrayList<>();
                for (CategoryItem ci: forumCategory.categoryArray){
                    if ( ci.parent.equals("0")){
                        parentList.add(ci);
                    }
                    CategoryItemTable cit = new CategoryItemTable();
                    cit.id = ci.id;
                    cit.image = ci.image;
                    cit.name = ci.name;
                    cit.parent = ci.parent;
                    cit.type = "forum";
                    cit.save();
                }
            }

            @Override
            public void onFailure(Call<ForumCategory> call, Throwable t) {

            }
        });
    }

    /**
     * Requests every data set without any date check; products and advices store the bundled
     * manifest's dates, the ones that sync() falls back to. Each call is asynchronous, so the calls
     * may finish in any order.
     */
    private void getData(){
        // All eight requests are only queued here, so getData() returns at once and onCreate moves
        // on to LoginActivity.
        getAdvices(application.lastUpdated.contents.advice_record_date);
        getProducts(application.lastUpdated.contents.product_data_date);
        getBranches();
        getSlides();
        getAges();
        getProductCategories();
        adviceCategories();
        mothersCategories();
    }


    /**
     * Parses the bundled 01_LastUpdated.json asset with LoganSquare and stores the result on the
     * application object. An I/O or parse error is thrown to onCreate as IOException.
     */
    private void lastUpdated() throws IOException {
        InputStream is = getAssets().open("01_LastUpdated.json");
        LastUpdated lastUpdated = LoganSquare.parse(is, LastUpdated.class);
        is.close();
        application.lastUpdated = lastUpdated;
    }

    /**
     * finish() takes the splash screen off the back stack, so Back from LoginActivity does not
     * return to it. It runs while the queued requests are still pending.
     */
    private void goToLoginActivity() {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }
}
