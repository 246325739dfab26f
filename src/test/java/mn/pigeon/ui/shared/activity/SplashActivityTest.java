package mn.pigeon.ui.shared.activity;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import mn.pigeon.shared.PegionApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launcherLoadsBundledManifestAndOpensLogin() throws Exception {
        PegionApplication application = (PegionApplication) RuntimeEnvironment.getApplication();
        Intent launch = application.getPackageManager().getLaunchIntentForPackage("mn.pigeon");
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class);

        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();

        assertEquals(SplashActivity.class, launcher);
        assertEquals("http://sync.example/product_data.php",
                application.lastUpdated.contents.product_data_url);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
