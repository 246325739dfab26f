/*
 * One Robolectric test that opens WebActivity from the login screen's register link, with no
 * server running. It checks the toolbar title and the loaded URL, and that the toolbar's back
 * button finishes the page.
 */
package mn.pigeon.ui.shared.activity;

import android.app.Activity;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.widget.ImageButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mn.pigeon.R;
import mn.pigeon.TestApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    /**
     * The register page, opened from the login screen: its URL under a toolbar with its title,
     * whose back button closes it. (Stored advices are shown in MainActivityTest.)
     */
    @Test
    public void urlPageUnderTitledToolbarClosesOnBack() throws Exception {
        // The launch goes through the splash screen to the login form; next() takes that form.
        Activity login = TestApp.next(TestApp.launch());
        login.findViewById(R.id.tv_register).performClick();
        WebActivity web = TestApp.next(login);

        Toolbar toolbar = (Toolbar) web.findViewById(R.id.toolbar);
        assertEquals("Бүртгүүлэх", toolbar.getTitle());
        assertEquals("http://sync.example/user_register.php",
                shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        // The back button has no id here, so the loop clicks every ImageButton child of the
        // toolbar.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(web.isFinishing());
    }
}
