package mn.pigeon.ui.mothers;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import mn.pigeon.ui.advice.ForumDetailActivity;
import mn.pigeon.ui.shared.activity.WebActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MothersFragmentTest {

    private StubServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void subCategoryListsTheServersPostsAndAPostShowsInItsRowColourWithComments() throws Exception {
        FragmentActivity main = openTab(3);
        click(main, "Жирэмсэн ээжүүд");
        click(main, "Хооллолт");
        ForumListActivity list = TestApp.next(main);

        assertEquals(Arrays.asList("Хооллолт", "Жирэмсэн үед юу идэх вэ?", "Болормаа", "2026-11-20",
                "Ямар жимс идэх нь зүгээр вэ?", "Сүү уух уу?", "Сарангэрэл", "2026-11-23",
                "Өдөрт хэдэн аяга сүү уух вэ?"), TestApp.texts(list));
        tap((RecyclerView) list.findViewById(R.id.rv_products), 1);
        ForumDetailActivity post = TestApp.next(list);
        assertEquals(Arrays.asList("Сүү уух уу?", "Сүү уух уу?", "Сарангэрэл", "2026-11-23",
                "Өдөрт хэдэн аяга сүү уух вэ?", "Хариулт", "Болормаа", "2026-11-24",
                "Хоёр аяга хангалттай."), TestApp.texts(post));
        assertEquals(Color.parseColor("#ffe62d"),
                ((ColorDrawable) post.findViewById(R.id.tv_title).getBackground()).getColor());

        click(main, main.getString(R.string.mothers_blog));
        WebActivity blog = TestApp.next(main);
        assertEquals(main.getString(R.string.mothers_blog), TestApp.texts(blog).get(0));
        assertEquals("http://sync.example/forum_web.php",
                shadowOf((WebView) blog.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void withoutTheServerTheListStaysEmpty() throws Exception {
        FragmentActivity main = openTab(3);
        server.stop();
        server = null;
        click(main, "Нярай хүүхэдтэй ээжүүд");
        click(main, "Нойр");
        ForumListActivity list = TestApp.next(main);

        assertEquals(Arrays.asList("Нойр"), TestApp.texts(list));
        assertNull(((RecyclerView) list.findViewById(R.id.rv_products)).getAdapter());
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
     * Taps the text shown on the mothers tab: the click reaches the nearest clickable view that
     * holds it.
     */
    private static void click(FragmentActivity main, String text) {
        View view = null;
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            view = tab instanceof MothersFragment ? find(tab.getView(), text) : view;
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
