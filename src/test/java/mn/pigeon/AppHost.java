/*
 * Runs the app once inside Robolectric against the stub server. It does a first start from the
 * launcher and prints that screen's texts, then prints the stored product, advice and branch
 * counts, and finally prints the screen the launcher activity went on to start.
 */
package mn.pigeon;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mn.pigeon.stub.StubServer;

/**
 * Not a test: the host that runs the app by hand (README). Robolectric stands in for the phone and
 * the stub server for the app's server; from the launcher the app goes on to the login screen, and
 * each screen it reaches is printed with its visible texts. Start it with
 * mvn -q test -Dtest=AppHost -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    @Test
    public void run() throws Exception {
        StubServer server = TestApp.startServer();
        try {
            Activity screen = TestApp.firstStart();
            print(screen);
            // The counts are read after firstStart has waited for every data set, so they show
            // what the first start stored.
            System.out.println("database: " + TestApp.count(mn.pigeon.model.database.ProductItemTable.class)
                    + " products, " + TestApp.count(mn.pigeon.model.database.AdviceItemTable.class)
                    + " advices, " + TestApp.count(mn.pigeon.model.database.BranchTable.class) + " branches");
            print(TestApp.next(screen));
        } finally {
            // The server is stopped in finally, so it is stopped even when a step throws.
            server.stop();
        }
    }

    private static void print(Activity screen) {
        System.out.println(screen.getClass().getSimpleName() + ": " + TestApp.texts(screen));
    }
}
