/*
 * Checks MainActivity's tab at index 3. A forum category and sub-category open ForumListActivity
 * with the server's posts, and a post opens ForumDetailActivity with its comments and its row's
 * colour. The blog button opens WebActivity on a URL. The second test fails endpoints and then
 * stops the server, and the lists and comments stay empty.
 */
package mn.pigeon.ui.mothers;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import mn.pigeon.ui.advice.ForumDetailActivity;
import mn.pigeon.ui.shared.activity.MainActivity;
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
        server = TestApp.startServer();
        MainActivity main = TestApp.loggedInMain();
        TestApp.openTab(main, 3);
        View tab = TestApp.fragmentView(main, MothersFragment.class);
        TestApp.click(tab, "Жирэмсэн ээжүүд");
        TestApp.click(tab, "Хооллолт");
        ForumListActivity list = TestApp.next(main);

        // After the sub-category title, each post row shows its title, author, date and text in
        // that order.
        assertEquals(Arrays.asList("Хооллолт", "Жирэмсэн үед юу идэх вэ?", "Болормаа", "2026-11-20",
                "Ямар жимс идэх нь зүгээр вэ?", "Сүү уух уу?", "Сарангэрэл", "2026-11-23",
                "Өдөрт хэдэн аяга сүү уух вэ?"), TestApp.texts(list));
        TestApp.tap((RecyclerView) list.findViewById(R.id.rv_products), 1);
        ForumDetailActivity post = TestApp.next(list);
        // The post's title appears twice, in the header and in the post itself. The post's own
        // texts follow, then a heading and the single comment's author, date and text.
        assertEquals(Arrays.asList("Сүү уух уу?", "Сүү уух уу?", "Сарангэрэл", "2026-11-23",
                "Өдөрт хэдэн аяга сүү уух вэ?", "Хариулт", "Болормаа", "2026-11-24",
                "Хоёр аяга хангалттай."), TestApp.texts(post));
        // The title's background must be the colour the tapped row was shown in.
        assertEquals(Color.parseColor("#ffe62d"),
                ((ColorDrawable) post.findViewById(R.id.tv_title).getBackground()).getColor());

        TestApp.click(tab, main.getString(R.string.mothers_blog));
        WebActivity blog = TestApp.next(main);
        assertEquals(main.getString(R.string.mothers_blog), TestApp.texts(blog).get(0));
        assertEquals("http://sync.example/forum_web.php",
                shadowOf((WebView) blog.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void withoutTheServerOrWithAnErrorAnswerTheListAndCommentsStayEmpty() throws Exception {
        server = TestApp.startServer();
        MainActivity main = TestApp.loggedInMain();
        TestApp.openTab(main, 3);
        View tab = TestApp.fragmentView(main, MothersFragment.class);
        TestApp.click(tab, "Жирэмсэн ээжүүд");
        TestApp.click(tab, "Хооллолт");
        ForumListActivity posts = TestApp.next(main);
        // Failures start only after the list has loaded, so there are posts to tap. The post's
        // comment request then fails, and the detail shows only the post's own texts.
        server.setFailing("/forum_one_category.php", "/forum_one_record.php");
        TestApp.tap((RecyclerView) posts.findViewById(R.id.rv_products), 1);
        ForumDetailActivity post = TestApp.next(posts);
        assertEquals(Arrays.asList("Сүү уух уу?", "Сүү уух уу?", "Сарангэрэл", "2026-11-23",
                "Өдөрт хэдэн аяга сүү уух вэ?"), TestApp.texts(post));
        TestApp.click(tab, "Нярай хүүхэдтэй ээжүүд");
        TestApp.click(tab, "Нойр");
        // When the category request fails, the new list never gets an adapter.
        assertNull(((RecyclerView) TestApp.next(main).findViewById(R.id.rv_products)).getAdapter());

        // Setting server to null makes stopServer skip it. With nothing listening, the next
        // request cannot connect, and the list shows only its title with no adapter.
        server.stop();
        server = null;
        TestApp.click(tab, "Нойр");
        ForumListActivity list = TestApp.next(main);

        assertEquals(Arrays.asList("Нойр"), TestApp.texts(list));
        assertNull(((RecyclerView) list.findViewById(R.id.rv_products)).getAdapter());
    }
}
