/*
 * Goes from MainActivity's tab at index 2 through a category and a sub-category to the advice
 * list. It then opens one advice in WebActivity and follows the bonded-products button to
 * ProductGridActivity, checking each screen's visible texts against what the first start and the
 * stub server supplied.
 */
package mn.pigeon.ui.advice;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import mn.pigeon.R;
import mn.pigeon.TestApp;
import mn.pigeon.stub.StubServer;
import mn.pigeon.ui.product.ProductGridActivity;
import mn.pigeon.ui.shared.activity.MainActivity;
import mn.pigeon.ui.shared.activity.WebActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdviceFragmentTest {

    private StubServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void subCategoryListsItsAdvicesAndBondedProductsOpenTheGridInAdviceMode() throws Exception {
        server = TestApp.startServer();
        MainActivity main = TestApp.loggedInMain();
        TestApp.openTab(main, 2);
        View tab = TestApp.fragmentView(main, AdviceFragment.class);
        // The category click must come first: its sub-category row is not shown before that, and
        // find only matches shown text.
        TestApp.click(tab, "Жирэмслэхэд бэлтгэх");
        TestApp.click(tab, "Витамин");
        AdviceListActivity list = TestApp.next(main);

        assertEquals(Arrays.asList("Витамин", "Фолийн хүчил", "Жирэмсэн үеийн дасгал"), TestApp.texts(list));
        // Row 1 is the second advice. Tapping it must open WebActivity with the advice's title as
        // the first text and its HTML body loaded as data rather than as a URL.
        TestApp.tap((RecyclerView) list.findViewById(R.id.rv_advices), 1);
        WebActivity web = TestApp.next(list);
        assertEquals("Жирэмсэн үеийн дасгал", TestApp.texts(web).get(0));
        assertEquals("<p>Өдөрт 30 минут алхаарай.</p>",
                shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data);

        // The bonded-products button sits in the advice tab's view, so the click goes back to tab
        // and the grid is followed from main.
        TestApp.click(tab, main.getString(R.string.advice_bonded_products));
        ProductGridActivity grid = TestApp.next(main);
        assertEquals(Arrays.asList("Холбоотой бүтээгдэхүүн", "Шилэн хөхний сав 160мл"),
                TestApp.texts(grid).subList(0, 2));
    }
}
