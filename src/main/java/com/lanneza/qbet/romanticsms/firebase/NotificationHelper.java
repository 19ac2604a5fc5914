/*
 * Posts a notification that, when tapped, opens ReceiveMessages with the message text in the
 * received_message extra. One instance is shared for the process.
 */
package com.lanneza.qbet.romanticsms.firebase;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.lanneza.qbet.romanticsms.R;
import com.lanneza.qbet.romanticsms.ReceiveMessages;

public class NotificationHelper {

    private Context context;
    private static NotificationHelper instance;

    private NotificationHelper(Context context){
        this.context = context;
    }

    /**
     * Synchronized so that two threads calling at once cannot each create an instance. The context
     * argument is used only on the first call and ignored afterwards.
     */
    public static synchronized  NotificationHelper getInstance(Context context){
        if(instance == null)
            instance = new NotificationHelper(context);

        return instance;
    }

    public void showNotification(String title, String message){
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "mychannelid")
                .a(R.drawable.icon)
                .a(title)
                .b(message);

        Intent notificationIntent = new Intent(context, ReceiveMessages.class);
        // NEW_TASK lets the activity start from a non-activity context such as the messaging
        // service.
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        notificationIntent.putExtra("received_message", message);

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its
        // extras, so a tap always carries the latest message.
        PendingIntent contentIntent = PendingIntent.getActivity(context,0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.a(contentIntent);

        NotificationManager manager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // The fixed id 1 makes each new notification replace the one already shown.
        if(context!=null)
            manager.notify(1, builder.a());
    }
}
