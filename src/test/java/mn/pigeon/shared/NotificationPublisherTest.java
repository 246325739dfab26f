/*
 * Checks that a broadcast addressed to NotificationPublisher, carrying an id and a Notification as
 * extras, ends with that notification posted in the NotificationManager under that id.
 */
package mn.pigeon.shared;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import mn.pigeon.R;
import mn.pigeon.TestApp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NotificationPublisherTest {

    /**
     * The alarm's broadcast, built as PegionFragment.scheduleNotification builds it, reaches the
     * receiver through the manifest and its notification is posted under the carried id.
     */
    @Test
    public void broadcastPostsItsNotificationUnderItsId() {
        Application app = RuntimeEnvironment.getApplication();
        Notification notification = new Notification.Builder(app).setContentTitle("Scheduled Notification")
                .setContentText("13-27 долоо хоног").setSmallIcon(R.mipmap.ic_launcher).build();
        Intent intent = new Intent(app, NotificationPublisher.class);
        intent.putExtra(NotificationPublisher.NOTIFICATION_ID, 7);
        intent.putExtra(NotificationPublisher.NOTIFICATION, notification);

        // sendBroadcast only queues delivery; idleFor(0) turns the main looper at least once, so
        // onReceive runs before the manager is read.
        app.sendBroadcast(intent);
        TestApp.idleFor(0);

        ShadowNotificationManager manager = shadowOf(app.getSystemService(NotificationManager.class));
        // A size of 1 shows the receiver posted exactly once. getNotification(7) looks the
        // notification up by the id from the extra, and its text is read back from the built
        // notification's extras.
        assertEquals(1, manager.size());
        assertEquals("13-27 долоо хоног",
                manager.getNotification(7).extras.getString(Notification.EXTRA_TEXT));
    }
}
