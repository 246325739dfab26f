package mn.pigeon.ui.advice;

import android.app.Activity;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import mn.pigeon.R;
import mn.pigeon.TestApp;
import mn.pigeon.model.database.UserTable;
import mn.pigeon.stub.StubServer;
import mn.pigeon.ui.product.ProductGridActivity;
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
        FragmentActivity main = openTab(2);
        click(main, "Жирэмслэхэд бэлтгэх");
        click(main, "Витамин");
        AdviceListActivity list = TestApp.next(main);

        assertEquals(Arrays.asList("Витамин", "Фолийн хүчил", "Жирэмсэн үеийн дасгал"), TestApp.texts(list));
        tap((RecyclerView) list.findViewById(R.id.rv_advices), 1);
        WebActivity web = TestApp.next(list);
        assertEquals("Жирэмсэн үеийн дасгал", TestApp.texts(web).get(0));
        assertEquals("<p>Өдөрт 30 минут алхаарай.</p>",
                shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data);

        click(main, main.getString(R.string.advice_bonded_products));
        ProductGridActivity grid = TestApp.next(main);
        assertEquals(Arrays.asList("Холбоотой бүтээгдэхүүн", "Шилэн хөхний сав 160мл"),
                TestApp.texts(grid).subList(0, 2));
    }

    /**
     * From the first start through login to MainActivity's tab at index.
     */
    private FragmentActivity openTab(int index) throws Exception {
        server = TestApp.startServer();
        Activity splash = TestApp.firstStart();
        UserTable user = new UserTable();
        user.status = 1;
        user.isLogged = true;
        user.save();
        FragmentActivity main = TestApp.next(TestApp.next(splash));
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(index).select();
        TestApp.idleFor(50);
        return main;
    }

    /**
     * Taps the text shown on the advice tab: the click reaches the nearest clickable view that
     * holds it.
     */
    private static void click(FragmentActivity main, String text) {
        View view = null;
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            view = tab instanceof AdviceFragment ? find(tab.getView(), text) : view;
        }
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View find(View view, String text) {
        if (view.isShown() && view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * A finger's down and up on the row at position.
     */
    private static void tap(RecyclerView list, int position) {
        View row = list.getLayoutManager().findViewByPosition(position);
        float x = row.getX() + row.getWidth() / 2f, y = row.getY() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
