/*
 * Runs once per process, before any activity, to open the database and set the main-thread policy.
 * Its two public fields are process-wide state held only in memory, so they are gone when the
 * process ends and a new process starts with both null.
 */
package mn.pigeon.shared;

import android.app.Application;
import android.os.StrictMode;

import com.raizlabs.android.dbflow.config.FlowManager;

import mn.pigeon.model.database.UserTable;
import mn.pigeon.model.rest.LastUpdated;

/**
 * Holds what the screens share: the logged-in user (set by LoginActivity) and the bundled manifest
 * of URLs and dates (set by SplashActivity).
 */
public class PegionApplication extends Application {

    /**
     * Null until login assigns it. Screens reading it must cope with null after a process restart.
     */
    public UserTable user;

    public LastUpdated lastUpdated;

    @Override
    public void onCreate() {
        super.onCreate();
        // opens the database before any screen queries it
        FlowManager.init(this);
        // The screens' server calls run on the main thread, as SplashActivity allows; a screen that
        // Android restores without the splash screen needs the same policy.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
    }
}
