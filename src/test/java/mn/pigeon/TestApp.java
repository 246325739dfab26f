/*
 * Drives the app under Robolectric for the tests and AppHost. startServer routes the JVM's HTTP
 * traffic to the stub server, start builds an activity from an intent, and next follows the intent
 * an activity started. idleUntil turns the main looper until a condition holds. firstStart and
 * loggedInMain chain these into the paths most tests begin with. texts, find and click walk view
 * trees for visible text, and tap sends a touch to a list row.
 */
package mn.pigeon;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import mn.pigeon.model.database.AdviceItemTable;
import mn.pigeon.model.database.AgeTable;
import mn.pigeon.model.database.BranchTable;
import mn.pigeon.model.database.CategoryItemTable;
import mn.pigeon.model.database.CategoryItemTable_Table;
import mn.pigeon.model.database.DistrictTable;
import mn.pigeon.model.database.ImageItemTable;
import mn.pigeon.model.database.ImageItemTable_Table;
import mn.pigeon.model.database.ProductItemTable;
import mn.pigeon.model.database.UserTable;
import mn.pigeon.stub.StubServer;
import mn.pigeon.ui.shared.activity.MainActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as Android and a phone would: the stub server behind the JVM's proxy setting, the
 * launcher activity, the main looper turning while the server answers, and the screens that the
 * app starts. Shared by the tests and AppHost.
 */
public final class TestApp {

    /**
     * firstStart treats the first start as done only once at least one ImageItemTable row has this
     * parentId.
     */
    public static final long SLIDER_PARENT = -900605;

    private TestApp() {
    }

    public static StubServer startServer() throws Exception {
        StubServer server = StubServer.start(0);
        // The JVM's default proxy selection reads these properties, so HTTP connections that rely
        // on it go to the stub server whatever host the app names. The properties stay set for the
        // rest of the process.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        return server;
    }

    /**
     * Turns the main looper, where Retrofit delivers the server's answers, until done holds.
     */
    public static void idleUntil(BooleanSupplier done) {
        // The 15-second deadline turns a condition that never holds into an AssertionError instead
        // of a hung test.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // Idling first runs every task already posted to the main looper, so done sees every
            // answer delivered so far. The 20 ms sleep gives the server and HTTP threads time to
            // post more.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Turns the main looper for a while, for answers that should change nothing.
     */
    public static void idleFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        // The condition depends only on the clock, so the looper turns at least once even when
        // millis is 0. NotificationPublisherTest relies on that to deliver its broadcast.
        idleUntil(() -> System.currentTimeMillis() > end);
    }

    /**
     * Starts the launcher activity of the manifest, as the home screen does.
     */
    public static Activity launch() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("mn.pigeon");
        return start(intent);
    }

    /**
     * Launches the app and waits until the first start has stored every data set.
     */
    public static Activity firstStart() throws Exception {
        Activity splash = launch();
        // All nine conditions must hold together, so tests that follow can read any data set.
        // Images count only under SLIDER_PARENT, and categories are counted separately for each of
        // the three types.
        idleUntil(() -> count(AdviceItemTable.class) > 0 && count(ProductItemTable.class) > 0
                && count(BranchTable.class) > 0 && count(DistrictTable.class) > 0
                && count(AgeTable.class) > 0 && !SQLite.select().from(ImageItemTable.class)
                .where(ImageItemTable_Table.parentId.eq(SLIDER_PARENT)).queryList().isEmpty()
                && categories("product") > 0 && categories("advice") > 0 && categories("forum") > 0);
        return splash;
    }

    /**
     * After a first start, a stored logged-in user (id 1, status 1) passes login to MainActivity.
     */
    public static MainActivity loggedInMain() throws Exception {
        Activity splash = firstStart();
        UserTable user = new UserTable();
        user.id = "1";
        user.status = 1;
        user.isLogged = true;
        // The user is saved before either next builds a screen, so both screens are created with
        // it already stored.
        user.save();
        // The inner next builds the screen the launcher activity started; the outer one builds
        // what that screen started. Because T is inferred as MainActivity, a screen of any other
        // class fails with a ClassCastException.
        return next(next(splash));
    }

    public static int count(Class<?> table) {
        return SQLite.select().from(table).queryList().size();
    }

    public static int categories(String type) {
        return SQLite.select().from(CategoryItemTable.class)
                .where(CategoryItemTable_Table.type.eq(type)).queryList().size();
    }

    /**
     * Creates, starts and resumes the activity that the intent names.
     */
    public static <T extends Activity> T start(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // setup runs the activity through create, start, post-create, resume and visible. The idle
        // that follows runs what those steps posted.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Follows the activity that from started last, as the phone would show it.
     */
    public static <T extends Activity> T next(Activity from) throws Exception {
        // This takes an intent from Robolectric's record of started activities, so it is consumed
        // and the same start is not returned again.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started no activity");
        }
        return start(intent);
    }

    /**
     * The texts that the activity's window shows, in layout order.
     */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not VISIBLE ends the walk for its whole subtree. Since the walk only goes
        // down from visible parents, every text collected has visible ancestors.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty text falls back to the hint; a view with neither adds nothing.
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                texts.add(shown.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /**
     * Selects MainActivity's tab at index and lets it show.
     */
    public static void openTab(FragmentActivity main, int index) {
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(index).select();
        // The 50 ms of idling lets what the tab selection posted run before the caller looks for
        // the tab's views.
        idleFor(50);
    }

    /**
     * The view of the activity's fragment of the type.
     */
    public static View fragmentView(FragmentActivity activity, Class<? extends Fragment> type) {
        // Only fragments added to the activity's own support manager are searched, and the first
        // instance of the type wins. A fragment nested in another fragment's child manager is not
        // found.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Taps the text shown under root: the click reaches the nearest clickable view that holds it.
     */
    public static void click(View root, String text) {
        View view = find(root, text);
        // If no shown view holds the text, find returns null and this loop throws a
        // NullPointerException.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View find(View view, String text) {
        // isShown also requires every ancestor to be visible, and the match must be the whole
        // text. The search is depth first, so the first match in layout order wins.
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
     * A finger's down and up on the list's row at position.
     */
    public static void tap(RecyclerView list, int position) {
        // findViewByPosition returns only rows that are laid out, so position must be on screen.
        // The row's centre, in the list's coordinates, is where the finger lands.
        View row = list.getLayoutManager().findViewByPosition(position);
        float x = row.getX() + row.getWidth() / 2f, y = row.getY() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Dispatching down and up to the list, rather than calling performClick on the row, lets
        // whatever touch handling the list installs decide what the tap does. The up event comes
        // 50 ms after the down.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
