/*
 * Tests of MainActivity once bolormaa has logged in. logIn() walks from the first start through
 * the login form to MainActivity. It keeps the ChangeStatusActivity intent that MainActivity
 * starts by itself. choose() runs that status screen, picks a date when a picker opens, and feeds
 * the result back with receiveResult. It checks that the pager got a new adapter and that the date
 * was stored. The tests then read the texts in lo_mother and lo_child and the products intent for
 * each status. They also cover backing out of the status screen and the rows and logout of the
 * other tab. Every test must call logIn first, since it sets server, main and asked.
 */
package mn.pigeon.ui.shared.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import mn.pigeon.R;
import mn.pigeon.TestApp;
import mn.pigeon.model.database.AdviceItemTable;
import mn.pigeon.model.database.UserTable;
import mn.pigeon.stub.StubServer;
import mn.pigeon.ui.product.ProductGridActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 3, 4 and 12: the status that MainActivity asks for, the home tab built from it, the other tab.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private StubServer server;
    /**
     * The MainActivity reached after login, set by logIn and read by every helper.
     */
    private MainActivity main;
    /**
     * The status request that main started; it is passed back to receiveResult so that the result
     * matches main's own request.
     */
    private Intent asked;

    @After
    public void stopServer() {
        server.stop();
        // Passing null restores the JVM's original default time zone, so the zone that choose()
        // sets does not leak into other tests.
        TimeZone.setDefault(null);
    }

    /**
     * Logs in as bolormaa from the app's first start; MainActivity then asks for the status.
     */
    private void logIn() throws Exception {
        server = TestApp.startServer();
        Activity login = TestApp.next(TestApp.firstStart());
        ((EditText) login.findViewById(R.id.et_email)).setText("bolormaa@example.mn");
        ((EditText) login.findViewById(R.id.et_password)).setText("nuuts123");
        login.findViewById(R.id.btn_login).performClick();
        main = TestApp.next(login);
        // main opens the status screen without any tap; this assert makes sure that asked really
        // is that request.
        asked = shadowOf(main).getNextStartedActivity();
        assertEquals(ChangeStatusActivity.class.getName(), asked.getComponent().getClassName());
    }

    /**
     * Taps the status button, picks the date daysAgo before today if a picker opens, and hands
     * the result back to MainActivity.
     */
    private UserTable choose(int button, int daysAgo) throws Exception {
        // no daylight saving there, so the days between two dates are whole
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Ulaanbaatar"));
        logIn();
        ChangeStatusActivity change = TestApp.start(asked);
        change.findViewById(button).performClick();
        // Running the pending main-looper tasks lets the picker fragment be added before it is
        // looked up by its tag.
        TestApp.idleFor(0);
        Calendar date = Calendar.getInstance();
        // Calendar.add crosses month and year boundaries by itself; for example, 245 days back
        // from early in a year lands in the year before.
        date.add(Calendar.DAY_OF_YEAR, -daysAgo);
        // The before-pregnancy button opens no picker, and the status screen is expected to finish
        // on the tap alone.
        if (button != R.id.btn_before_pregnant) {
            DatePickerDialog picker = (DatePickerDialog) change.getFragmentManager().findFragmentByTag(
                    button == R.id.btn_pregnant ? "PregnancyDatePickerDialog" : "BirthDatePickerDialog");
            // Calendar.MONTH is zero-based and is passed to the picker as it is.
            picker.onDayOfMonthSelected(date.get(Calendar.YEAR), date.get(Calendar.MONTH),
                    date.get(Calendar.DAY_OF_MONTH));
            picker.getView().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        }
        assertTrue(change.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(change).getResultCode());
        // The old adapter is kept so that assertNotSame can prove main built new tabs when the
        // result arrived.
        PagerAdapter before = pager().getAdapter();
        shadowOf(main).receiveResult(asked, Activity.RESULT_OK, shadowOf(change).getResultIntent());
        TestApp.idleFor(0);
        assertNotSame(before, pager().getAdapter());
        UserTable user = SQLite.select().from(UserTable.class).querySingle();
        // A daysAgo of 0 is only used for the before-pregnancy choice, where no date is picked, so
        // the stored date is not checked.
        if (daysAgo > 0) {
            // The format gives year.month.day, with the month and day zero-padded to two digits.
            assertEquals(String.format("%1$tY.%1$tm.%1$td", date), user.statusDate);
            // The stored month is one-based, so a Calendar.MONTH of 0 must be saved as 1.
            assertEquals(date.get(Calendar.MONTH) + 1, user.month);
        }
        return user;
    }

    private ViewPager pager() {
        return (ViewPager) main.findViewById(R.id.viewpager);
    }

    private List<String> shown(int layout) {
        ViewGroup group = (ViewGroup) main.findViewById(layout);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            // Every direct child must be a TextView; any other view would make the cast throw.
            texts.add(((TextView) group.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    /**
     * Taps the home tab's products button and returns what it started.
     */
    private Intent products() {
        ((ViewGroup) main.findViewById(R.id.lo_product)).getChildAt(0).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ProductGridActivity.class.getName(), intent.getComponent().getClassName());
        // From the home tab, the products button always opens the grid in advice mode.
        assertTrue(intent.getBooleanExtra("advice", false));
        return intent;
    }

    @Test
    public void beforePregnancyShowsTheAdvicesOfCategory35() throws Exception {
        // The before-pregnancy choice must store status 1.
        assertEquals(1, choose(R.id.btn_before_pregnant, 0).status);

        assertEquals(Arrays.asList("Жирэмслэлтэд бэлтгэх"), shown(R.id.lo_mother));
        assertEquals(Arrays.asList("Жирэмслэхэд бэлтгэх", "Жирэмслэхээс өмнөх хооллолт", "Төрөхөд бэлтгэх",
                "Фолийн хүчил", "Жирэмсэн үеийн дасгал"), shown(R.id.lo_child));
        // This status points at a single category, so it goes in the "id" extra.
        assertEquals("35", products().getStringExtra("id"));

        ((ViewGroup) main.findViewById(R.id.lo_child)).getChildAt(1).performClick();
        WebActivity web = TestApp.next(main);
        assertEquals("Жирэмслэхээс өмнөх хооллолт", web.getSupportActionBar().getTitle());
        assertEquals("101", ((AdviceItemTable) web.getIntent().getSerializableExtra("data")).id);
        assertEquals("<h2>Эрүүл хооллолт</h2><p>Ногоо, жимс, уураг ихтэй хоол идээрэй.</p>",
                shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void pregnantShowsTheWeekAndItsRangesAdvicesInTheLastAgeRowToo() throws Exception {
        // 245 days is exactly 35 weeks, which is the week that the home text is expected to show.
        UserTable user = choose(R.id.btn_pregnant, 245);

        assertEquals(2, user.status);
        assertEquals(Arrays.asList("Таны жирэмсний хугацаа 35 долоо хоног"), shown(R.id.lo_mother));
        assertEquals(Arrays.asList("28-42 долоо хоног", "Жирэмсэн үеийн дасгал", "Төрөхөд бэлтгэх"),
                shown(R.id.lo_child));
        // This range maps to two categories, so they arrive joined in the "ids" extra, not in
        // "id".
        assertEquals("105,106", products().getStringExtra("ids"));
    }

    @Test
    public void afterBirthShowsTheChildsAgeAndItsRangesAdvices() throws Exception {
        // A birth date 190 days ago is expected to read as 6 months and 10 days, and to fall in
        // the 7-12 range.
        UserTable user = choose(R.id.btn_after_pregnant, 190);

        assertEquals(3, user.status);
        assertEquals(Arrays.asList("Таны хүүхэд өнөөдөр 6 сар 10 хоногтой"), shown(R.id.lo_mother));
        assertEquals(Arrays.asList("7-12 сар", "Нэмэгдэл хоол"), shown(R.id.lo_child));
        Intent products = products();
        assertEquals("104", products.getStringExtra("id"));
        // For this status the age range also becomes the title of the grid.
        assertEquals("7-12 сар", products.getStringExtra("title"));
    }

    @Test
    public void backFromStatusKeepsUserAndTabs() throws Exception {
        logIn();
        ChangeStatusActivity change = TestApp.start(asked);
        // Going back from the status screen gives RESULT_CANCELED; the change's own code is passed
        // on, not RESULT_OK.
        change.onBackPressed();
        PagerAdapter before = pager().getAdapter();
        shadowOf(main).receiveResult(asked, shadowOf(change).getResultCode(), shadowOf(change).getResultIntent());

        assertEquals(Activity.RESULT_CANCELED, shadowOf(change).getResultCode());
        // The same adapter and status 0 show that a cancelled result changes neither the tabs nor
        // the stored user.
        assertSame(before, pager().getAdapter());
        assertEquals(0, SQLite.select().from(UserTable.class).querySingle().status);
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.lo_mother)).getChildCount());
    }

    @Test
    public void otherTabShowsUserOpensRowsAndLogsOut() throws Exception {
        logIn();
        // Item 4 is the other tab, where the profile and its rows live.
        pager().setCurrentItem(4);
        // The profile image arrives asynchronously, so the test waits for it before reading the
        // profile views.
        TestApp.idleUntil(() -> ((ImageView) main.findViewById(R.id.img_profile)).getDrawable() != null);

        assertEquals("Батбаяр Болормаа", ((TextView) main.findViewById(R.id.tv_profile)).getText().toString());
        // rows and pages are paired by index; each row must open ACTION_VIEW on the sync base plus
        // its page and "?id=1".
        int[] rows = {R.id.lo_profile, R.id.lo_my_blog, R.id.lo_blog, R.id.lo_forum, R.id.lo_order, R.id.lo_test};
        String[] pages = {"user_edit", "user_blog", "user_blogpost", "user_forumpost", "user_booking", "user_test"};
        for (int i = 0; i < rows.length; i++) {
            main.findViewById(rows[i]).performClick();
            Intent view = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals("http://sync.example/" + pages[i] + ".php?id=1", view.getDataString());
        }
        // The change row opens the status screen again.
        main.findViewById(R.id.lo_change).performClick();
        assertEquals(ChangeStatusActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        main.findViewById(R.id.lo_logout).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Tapping logout only shows a confirmation; the user stays logged in until the positive
        // button is pressed.
        assertTrue(SQLite.select().from(UserTable.class).querySingle().isLogged);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the logout finish before the stored flag is read.
        TestApp.idleFor(0);
        assertFalse(SQLite.select().from(UserTable.class).querySingle().isLogged);
        assertTrue(main.isFinishing());
        LoginActivity login = TestApp.next(main);
        // After logout the login form must stay open and must not move on to MainActivity, since
        // isLogged is now false.
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
