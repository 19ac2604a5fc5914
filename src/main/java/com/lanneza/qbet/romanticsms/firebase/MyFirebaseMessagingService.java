/*
 * Turns each incoming Firebase message into a system notification by reading a title and a message
 * string and handing both to the shared NotificationHelper.
 */
package com.lanneza.qbet.romanticsms.firebase;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        String title = remoteMessage.a().a();
        String message = remoteMessage.a().b();

        // The application context is passed because the singleton helper keeps its first context
        // for the life of the process.
        NotificationHelper.getInstance(getApplicationContext()).showNotification(title, message);

    }

}
