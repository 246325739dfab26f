/*
 * Robolectric tests that drive ProductGridActivity against the stub server after the app's first
 * start. grid() starts the server and the first start only once per test. It then opens the grid
 * with a title, an "id" or "ids" extra, and an optional "advice" flag. names() reads the product
 * name of every tile that is laid out. One test checks that a tile's cart button writes a
 * CartTable row and that tapping the tile starts ProductDetailActivity. The other checks lists
 * built from several categories and from advice mode.
 */
package mn.pigeon.ui.product;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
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
import mn.pigeon.model.database.ProductItemTable;
import mn.pigeon.stub.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProductGridActivityTest {

    /**
     * Set by the first grid() call of a test and reused by later calls, so both grids in one test
     * share one server and one first start.
     */
    private StubServer server;

    @After
    public void stopServer() {
        // Every test here must call grid() at least once, because server is only assigned there.
        server.stop();
    }

    @Test
    public void tileOpensDetailAndCartButtonStoresProduct() throws Exception {
        ProductGridActivity grid = grid("id", "12", false);
        RecyclerView tiles = (RecyclerView) grid.findViewById(R.id.rv_products);
        assertEquals(Arrays.asList("Хуванцар хөхний сав 240мл"), names(tiles));

        // A single press must leave exactly one cart row, for product "2" with count 1, which
        // querySingle then reads.
        tiles.getChildAt(0).findViewById(R.id.btn_cart).performClick();
        CartTable cart = SQLite.select().from(CartTable.class).querySingle();
        assertEquals("2", cart.productId);
        assertEquals(1, cart.count);
        // The same tile that was added to the cart opens the detail screen, so both checks expect
        // product id "2".
        tiles.getChildAt(0).performClick();
        Intent detail = shadowOf(grid).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2", ((ProductItemTable) detail.getSerializableExtra("product")).id);
    }

    @Test
    public void idsListEachCategoryInTurnAndAdviceModeMatchesAdviceCategory() throws Exception {
        // With "ids" set to "21,11", the products of both categories are expected in that order.
        assertEquals(Arrays.asList("Силикон угж", "Шилэн хөхний сав 160мл"),
                names((RecyclerView) grid("ids", "21,11", false).findViewById(R.id.rv_products)));
        // A second grid in the same test, in advice mode and with id "101", is expected to list a
        // single product.
        assertEquals(Arrays.asList("Хүүхдийн тос"),
                names((RecyclerView) grid("id", "101", true).findViewById(R.id.rv_products)));
    }

    /**
     * Opens the grid after a first start, with the extras its callers give.
     */
    private ProductGridActivity grid(String key, String ids, boolean advice) throws Exception {
        // The null check keeps a second grid() call in one test from starting another server or
        // repeating the first start.
        if (server == null) {
            server = TestApp.startServer();
            TestApp.firstStart();
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductGridActivity.class)
                .putExtra("title", "Бүтээгдэхүүн").putExtra(key, ids);
        // The "advice" extra is only put when true, so a plain grid carries no such key at all.
        return TestApp.start(advice ? intent.putExtra("advice", true) : intent);
    }

    private static List<String> names(RecyclerView tiles) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < tiles.getChildCount(); i++) {
            // getChildCount counts only the tile views that are laid out, so a product scrolled
            // out of view would be missing from the list.
            names.add(((TextView) tiles.getChildAt(i).findViewById(R.id.tv_product)).getText().toString());
        }
        return names;
    }
}
