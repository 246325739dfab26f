/*
 * Turns a delivered broadcast into a posted notification. The Intent carries a Parcelable
 * Notification under NOTIFICATION and an int id under NOTIFICATION_ID, and onReceive forwards both
 * to NotificationManager.
 */
package mn.pigeon.shared;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the alarm set by PegionFragment.scheduleNotification and posts the Notification it
 * carries under the carried id.
 */
public class NotificationPublisher extends BroadcastReceiver {

    /**
     * Extra keys shared with the sender; both sides must use exactly these strings.
     */
    public static final String NOTIFICATION_ID = "notification-id";
    public static final String NOTIFICATION = "notification";

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = intent.getParcelableExtra(NOTIFICATION);
        // A missing id falls back to 0. Posting again with an id already in use replaces the
        // earlier notification instead of adding a second one.
        int id = intent.getIntExtra(NOTIFICATION_ID, 0);
        manager.notify(id, notification);
    }
}
