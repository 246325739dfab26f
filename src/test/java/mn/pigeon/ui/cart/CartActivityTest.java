/*
 * Checks the cart screen holding two stored products, one of each. It covers row texts, how the
 * add, reduce and delete buttons change each row's sum and the total, and booking, which sends one
 * request per row. A full booking empties CartTable and finishes the activity; a failing endpoint
 * leaves the rows stored.
 */
package mn.pigeon.ui.cart;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import mn.pigeon.R;
import mn.pigeon.TestApp;
import mn.pigeon.model.database.CartTable;
import mn.pigeon.stub.StubServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CartActivityTest {

    private StubServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void rowsShowPricesAndButtonsChangeCountsAndSum() throws Exception {
        CartActivity cart = cart();
        RecyclerView rows = (RecyclerView) cart.findViewById(R.id.rv_products);
        assertEquals(Arrays.asList("Шилэн хөхний сав 160мл", "Үнэ: 25000", "1 ширхэг", "Дүн: 25000"), row(rows, 0));
        assertEquals(Arrays.asList("Хуванцар хөхний сав 240мл", "Үнэ: 18000", "1 ширхэг", "Дүн: 18000"), row(rows, 1));
        assertEquals("Нийт төлөх: 43000", pay(cart));
        // Rebinding every row must not change the total: 25000 plus 18000 gives 43000 both before
        // and after.
        rows.getAdapter().notifyDataSetChanged();
        shadowOf(getMainLooper()).idle();
        assertEquals("Нийт төлөх: 43000", pay(cart));

        // Row 0 goes from 1 to 2, 3, then 2, while row 1 reduced from 1 stays at 1, so a count
        // never drops below one. The sums are 2 × 25000 = 50000 and 18000, a total of 68000.
        click(rows, 0, R.id.btn_add);
        click(rows, 0, R.id.btn_add);
        click(rows, 0, R.id.btn_reduce);
        click(rows, 1, R.id.btn_reduce);
        assertEquals(Arrays.asList("2 ширхэг", "Дүн: 50000"), row(rows, 0).subList(2, 4));
        assertEquals(Arrays.asList("1 ширхэг", "Дүн: 18000"), row(rows, 1).subList(2, 4));
        assertEquals("Нийт төлөх: 68000", pay(cart));

        // The second delete is clicked at row 0 before any looper time passes. After a second of
        // looper time only one row has gone, both on screen and in CartTable.
        click(rows, 0, R.id.btn_delete);
        click(rows, 0, R.id.btn_delete);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, rows.getChildCount());
        assertEquals("Хуванцар хөхний сав 240мл", row(rows, 0).get(0));
        assertEquals(1, TestApp.count(CartTable.class));
        assertEquals("Нийт төлөх: 18000", pay(cart));
    }

    @Test
    public void bookSendsEveryRowEmptiesTheCartAndCloses() throws Exception {
        CartActivity cart = cart();
        // A single add makes the first row's count 2, which the first booking must carry.
        click((RecyclerView) cart.findViewById(R.id.rv_products), 0, R.id.btn_add);

        cart.findViewById(R.id.btn_book).performClick();
        // There is one booking per row in row order, carrying the stored user's id, the product id
        // and the count as strings.
        List<Map<String, String>> bookings = server.bookings();
        assertEquals(2, bookings.size());
        assertEquals(Map.of("userId", "1", "productId", "1", "count", "2"), bookings.get(0));
        assertEquals(Map.of("userId", "1", "productId", "2", "count", "1"), bookings.get(1));
        assertEquals(0, TestApp.count(CartTable.class));
        assertTrue(cart.isFinishing());
    }

    @Test
    public void aBookingThatFailsKeepsItsRowInTheCart() throws Exception {
        CartActivity cart = cart();
        // With the endpoint failing, both requests are still sent, so one failure does not stop
        // the rest, and no row is removed.
        server.setFailing("/product_cart.php");

        cart.findViewById(R.id.btn_book).performClick();
        assertEquals(2, server.hits("/product_cart.php"));
        assertEquals(2, TestApp.count(CartTable.class));
    }

    /**
     * After a first start, the stored logged-in user reaches MainActivity; two products were put
     * in the cart as their cart buttons do, and the cart is opened.
     */
    private CartActivity cart() throws Exception {
        server = TestApp.startServer();
        TestApp.loggedInMain();
        // Rows are saved after MainActivity is reached and before CartActivity is built, so the
        // cart finds them when it is created.
        for (String id : new String[]{"1", "2"}) {
            CartTable row = new CartTable();
            row.productId = id;
            row.count = 1;
            row.save();
        }
        return TestApp.start(new Intent(RuntimeEnvironment.getApplication(), CartActivity.class));
    }

    private static void click(RecyclerView rows, int row, int button) {
        rows.getChildAt(row).findViewById(button).performClick();
    }

    private static List<String> row(RecyclerView rows, int row) {
        View item = rows.getChildAt(row);
        return Arrays.asList(text(item, R.id.tv_title), text(item, R.id.tv_price),
                text(item, R.id.tv_count), text(item, R.id.tv_total_price));
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String pay(CartActivity cart) {
        return ((TextView) cart.findViewById(R.id.tv_pay_price)).getText().toString();
    }
}
