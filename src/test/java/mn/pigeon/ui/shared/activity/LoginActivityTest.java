/*
 * Tests of LoginActivity against the stub server. login() starts the server and takes the screen
 * that follows the first start. It then fills in email and password, taps login and idles 300 ms.
 * The tests check three cases. A right password stores the user and moves on to MainActivity, and
 * later launches skip the form. A wrong password or an error answer leaves everything as it was.
 * The register and forgot links open WebActivity pages on the sync.example base.
 */
package mn.pigeon.ui.shared.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mn.pigeon.R;
import mn.pigeon.TestApp;
import mn.pigeon.model.database.UserTable;
import mn.pigeon.stub.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Only login() sets this, so stopServer skips null for the register test, which runs without a
     * server.
     */
    private StubServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    private LoginActivity login(String email, String password) throws Exception {
        server = TestApp.startServer();
        // next() takes the activity that the first start launched, which these tests use as the
        // login form.
        LoginActivity login = TestApp.next(TestApp.firstStart());
        ((EditText) login.findViewById(R.id.et_email)).setText(email);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        // 300 ms gives the stub server time to answer and the activity time to act on it before
        // the asserts read its state.
        TestApp.idleFor(300);
        return login;
    }

    @Test
    public void rightPasswordSavesUserAndOpensMainThenLaterStartsSkipLogin() throws Exception {
        LoginActivity login = login("sarangerel@example.mn", "pigeon2024");

        assertTrue(login.isFinishing());
        assertEquals(MainActivity.class, TestApp.next(login).getClass());
        UserTable user = SQLite.select().from(UserTable.class).querySingle();
        assertEquals("2", user.id);
        assertEquals("Сарангэрэл", user.firstname);
        assertTrue(user.isLogged);

        // A fresh launch still reaches a LoginActivity, but that screen finishes at once and opens
        // MainActivity, because the stored user has isLogged set.
        LoginActivity again = TestApp.next(TestApp.launch());
        assertTrue(again.isFinishing());
        assertEquals(MainActivity.class, TestApp.next(again).getClass());
    }

    @Test
    public void wrongPasswordOrAnErrorAnswerStaysOnLogin() throws Exception {
        // This first attempt pairs bolormaa's email with the other user's password, so the asserts
        // below expect it to be turned down.
        LoginActivity login = login("bolormaa@example.mn", "pigeon2024");
        // From here on the login path answers with an error, so the second attempt, made with
        // bolormaa's own password, must fail too.
        server.setFailing("/user_login.php");
        ((EditText) login.findViewById(R.id.et_password)).setText("nuuts123");
        login.findViewById(R.id.btn_login).performClick();

        // Two hits prove that both attempts really reached the server, and were not stopped on the
        // device.
        assertEquals(2, server.hits("/user_login.php"));
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
        // Neither attempt may leave a user row behind.
        assertNull(SQLite.select().from(UserTable.class).querySingle());
    }

    @Test
    public void registerAndForgotOpenWebPagesOnTheirUrls() throws Exception {
        // No server is started: the launch from the splash screen reaches the login form without
        // any network.
        Activity login = TestApp.next(TestApp.launch());

        // Each click starts its page before the next click, so the two getNextStartedActivity
        // calls return register first and then forgot.
        login.findViewById(R.id.tv_register).performClick();
        Intent register = shadowOf(login).getNextStartedActivity();
        login.findViewById(R.id.tv_forget).performClick();
        Intent forgot = shadowOf(login).getNextStartedActivity();

        assertEquals(WebActivity.class.getName(), register.getComponent().getClassName());
        assertEquals("Бүртгүүлэх", register.getStringExtra("title"));
        assertEquals("http://sync.example/user_register.php", register.getStringExtra("url"));
        assertEquals(WebActivity.class.getName(), forgot.getComponent().getClassName());
        assertEquals("Нууц үгээ мартсан", forgot.getStringExtra("title"));
        assertEquals("http://sync.example/user_forgotpassword.php", forgot.getStringExtra("url"));
    }
}
