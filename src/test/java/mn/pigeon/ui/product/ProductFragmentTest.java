/*
 * Checks MainActivity's product tab. The image slider is filled from stored images and advances by
 * itself. The category grid holds two tiles per row; tiles expand their sub-categories, and a
 * sub-category opens ProductGridActivity. The branch and cart buttons are checked only by the
 * class their intents name.
 */
package mn.pigeon.ui.product;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager;
import mn.pigeon.R;
import mn.pigeon.TestApp;
import mn.pigeon.stub.StubServer;
import mn.pigeon.ui.branch.BranchActivity;
import mn.pigeon.ui.cart.CartActivity;
import mn.pigeon.ui.shared.activity.MainActivity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProductFragmentTest {

    private StubServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void sliderShowsStoredImagesAndScrollsByItself() throws Exception {
        server = TestApp.startServer();
        View tab = TestApp.fragmentView(TestApp.loggedInMain(), ProductFragment.class);
        AutoScrollViewPager slider = (AutoScrollViewPager) tab.findViewById(R.id.viewpager);

        // Waits until there are exactly three page views and each one's first child image has a
        // drawable.
        TestApp.idleUntil(() -> {
            for (int i = 0; i < slider.getChildCount(); i++) {
                if (((ImageView) ((ViewGroup) slider.getChildAt(i)).getChildAt(0)).getDrawable() == null) {
                    return false;
                }
            }
            return slider.getChildCount() == 3;
        });
        int shown = slider.getCurrentItem();
        // Five seconds of looper time must move the slider exactly one page past the one shown.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(shown + 1, slider.getCurrentItem());
    }

    @Test
    public void categoriesTwoARowOpenTheirSubCategoriesAndScreens() throws Exception {
        server = TestApp.startServer();
        MainActivity main = TestApp.loggedInMain();
        View tab = TestApp.fragmentView(main, ProductFragment.class);
        ViewGroup rows = (ViewGroup) tab.findViewById(R.id.lo_products);
        assertEquals(2, rows.getChildCount());
        ViewGroup first = (ViewGroup) rows.getChildAt(0), last = (ViewGroup) rows.getChildAt(1);
        // Three categories fill two rows. The last row's empty slot stays INVISIBLE rather than
        // GONE, so it still takes space and the lone tile keeps half the row's width.
        assertEquals(View.INVISIBLE, last.getChildAt(1).getVisibility());
        // Widths are read after layout, so equal values show every tile takes exactly half its
        // row.
        int half = first.getChildAt(0).getWidth();
        assertEquals(first.getWidth() / 2, half);
        assertEquals(half, first.getChildAt(1).getWidth());
        assertEquals(half, last.getChildAt(0).getWidth());
        TestApp.idleUntil(() -> ((ImageView) first.getChildAt(0).findViewById(R.id.img_layer)).getDrawable() != null
                && ((ImageView) last.getChildAt(0).findViewById(R.id.img_layer)).getDrawable() != null);
        List<String> texts = TestApp.texts(main);
        assertTrue(texts.containsAll(Arrays.asList("Хөхний сав", "Хөхөх угж", "Арьс арчилгаа")));
        // Sub-category names stay hidden until their tile is clicked.
        assertFalse(texts.contains("Шилэн сав"));

        first.getChildAt(0).performClick();
        assertTrue(TestApp.texts(main).containsAll(Arrays.asList("Шилэн сав", "Хуванцар сав")));
        // Opening the second tile closes the first, so only one tile shows its sub-categories at a
        // time.
        first.getChildAt(1).performClick();
        texts = TestApp.texts(main);
        assertTrue(texts.contains("Угж"));
        assertFalse(texts.contains("Шилэн сав"));

        ((ViewGroup) first.getChildAt(1).findViewById(R.id.lo_child)).getChildAt(0).performClick();
        // The first sub-category of the second tile must open the grid with that sub-category's id
        // and title as extras.
        Intent grid = shadowOf(main).getNextStartedActivity();
        assertEquals(ProductGridActivity.class.getName(), grid.getComponent().getClassName());
        assertEquals("21", grid.getStringExtra("id"));
        assertEquals("Угж", grid.getStringExtra("title"));
        tab.findViewById(R.id.btn_branch).performClick();
        assertEquals(BranchActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tab.findViewById(R.id.btn_cart).performClick();
        assertEquals(CartActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
