/*
 * After a first start, opens ProductGridActivity for one sub-category and taps its first product.
 * It then checks ProductDetailActivity's two images, title, price, description, description rows
 * and question-and-answer rows, and that the cart button stores the product once.
 */
package mn.pigeon.ui.product;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mn.pigeon.R;
import mn.pigeon.TestApp;
import mn.pigeon.model.database.CartTable;
import mn.pigeon.stub.StubServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ProductDetailActivityTest {

    private StubServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void showsTheProductsOwnRowsAndCartButtonStoresIt() throws Exception {
        server = TestApp.startServer();
        TestApp.firstStart();
        // The grid is started directly from the sub-category's id and title extras, without going
        // through login.
        ProductGridActivity grid = TestApp.start(new Intent(RuntimeEnvironment.getApplication(),
                ProductGridActivity.class).putExtra("title", "Шилэн сав").putExtra("id", "11"));
        ((RecyclerView) grid.findViewById(R.id.rv_products)).getChildAt(0).performClick();
        ProductDetailActivity detail = TestApp.next(grid);

        ViewGroup images = (ViewGroup) detail.findViewById(R.id.img_product);
        assertEquals(2, images.getChildCount());
        // Texts are read only after the looper has turned until the second image has a drawable.
        TestApp.idleUntil(() -> ((ImageView) images.getChildAt(1)).getDrawable() != null);
        assertEquals("Шилэн хөхний сав 160мл", text(detail, R.id.tv_title));
        assertEquals("Үнэ: 25000₮", text(detail, R.id.btn_price));
        assertEquals("Халуунд тэсвэртэй шилэн сав.", text(detail, R.id.tv_product));
        // rows reads each child TextView of the layout in order, so every description attribute is
        // its own view.
        assertEquals(Arrays.asList("Эзлэхүүн : 160мл", "Материал : Шил"), rows(detail, R.id.lo_description));
        // Each question-and-answer row joins its two lines with a newline and ends with one.
        assertEquals(Arrays.asList("Асуулт : Буцалгаж болох уу?\nХариулт : Болно.\n",
                "Асуулт : Угж нь тохирох уу?\nХариулт : Өргөн амсартай угжтай тохирно.\n"),
                rows(detail, R.id.lo_faq));

        detail.findViewById(R.id.btn_cart).performClick();
        // querySingle takes the first CartTable row; product id 1 with count 1 shows one click
        // stored the opened product once.
        CartTable cart = SQLite.select().from(CartTable.class).querySingle();
        assertEquals("1", cart.productId);
        assertEquals(1, cart.count);
    }

    private static String text(ProductDetailActivity detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    private static List<String> rows(ProductDetailActivity detail, int id) {
        ViewGroup layout = (ViewGroup) detail.findViewById(id);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < layout.getChildCount(); i++) {
            rows.add(((TextView) layout.getChildAt(i)).getText().toString());
        }
        return rows;
    }
}
