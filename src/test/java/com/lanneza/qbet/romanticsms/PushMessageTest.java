/*
 * Follows a push message from the messaging service to its notification, and from there to the
 * screen that shows the day's text with share and copy actions. It also checks that screen's
 * waiting state when there is no message, and that a token refresh is logged.
 */
package com.lanneza.qbet.romanticsms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.lanneza.qbet.romanticsms.firebase.MyFirebaseInstanceIDService;
import com.lanneza.qbet.romanticsms.firebase.MyFirebaseMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    /**
     * Delivers the title and body as intent extras to a freshly created service, then reads back
     * the notification posted under id 1.
     */
    private static Notification receive(String title, String body) {
        Context context = RuntimeEnvironment.getApplication();
        Intent push = new Intent(context, MyFirebaseMessagingService.class).putExtra("title", title).putExtra("body", body);
        // startCommand(0, 1) passes no flags and a start id of 1.
        Robolectric.buildService(MyFirebaseMessagingService.class, push).create().startCommand(0, 1);
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
    }

    private static ReceiveMessages open(Intent intent) {
        return Robolectric.buildActivity(ReceiveMessages.class, intent).setup().get();
    }

    @Test
    public void pushMessagePostsNotificationThatOpensSmsForTheDay() {
        receive("Hello", "first text");
        // Both pushes are read from id 1, so finding "Today" there shows that the second
        // notification is expected to replace the first rather than add another.
        Notification notification = receive("Today", "second text");
        assertEquals("Today", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("second text", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // The pending intent's saved intent is opened directly, which gives the screen the same
        // extras a tap on the notification would.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(ReceiveMessages.class.getName(), open.getComponent().getClassName());
        ReceiveMessages screen = open(open);
        assertEquals("second text", ((TextView) screen.findViewById(R.id.receive_sms)).getText().toString());
        // With a message present, the row of share and copy actions is expected to be shown.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.share_actions).getVisibility());
    }

    @Test
    public void smsForTheDaySharesAndCopiesOrWaitsWithoutMessage() {
        Context context = RuntimeEnvironment.getApplication();
        ReceiveMessages screen = open(new Intent(context, ReceiveMessages.class).putExtra("received_message", "sweet text"));
        screen.findViewById(R.id.share_sms).performClick();
        Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("sweet text", share.getStringExtra(Intent.EXTRA_TEXT));
        screen.findViewById(R.id.share_clipboard).performClick();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("sweet text", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Without the received_message extra, the screen is expected to show its waiting text and
        // hide the share actions.
        ReceiveMessages waiting = open(new Intent(context, ReceiveMessages.class));
        assertEquals("Wait for today's Status", ((TextView) waiting.findViewById(R.id.receive_sms)).getText().toString());
        assertEquals(View.GONE, waiting.findViewById(R.id.share_actions).getVisibility());
        // android.R.id.home is the action bar's up button, and pressing it should finish the
        // screen.
        shadowOf(waiting).clickMenuItem(android.R.id.home);
        assertTrue(waiting.isFinishing());
    }

    @Test
    public void tokenRefreshLogsTheToken() {
        Intent refresh = new Intent(RuntimeEnvironment.getApplication(), MyFirebaseInstanceIDService.class);
        Robolectric.buildService(MyFirebaseInstanceIDService.class, refresh).create().startCommand(0, 1);
        // The expected line is built from the same call on the FirebaseInstanceId instance, so the
        // check holds whatever token the environment yields.
        String expected = "Refreshed token: " + FirebaseInstanceId.getInstance().e();
        // anyMatch allows other lines under the same tag; a single exact match is enough.
        assertTrue(ShadowLog.getLogsForTag("MyFirebaseIIDService").stream().anyMatch(log -> log.msg.equals(expected)));
    }
}
