// Stand-in for Firebase's RemoteMessage, a push service: a message built from the extras "title"
// and "body" of the Intent that starts the messaging service.
package com.google.firebase.messaging;

import android.os.Bundle;

public class RemoteMessage {
    private final Notification notification;

    public RemoteMessage(Bundle extras) {
        notification = new Notification(extras.getString("title"), extras.getString("body"));
    }

    /** The notification part of the message. */
    public Notification a() {
        // Never null, while the library gives null for data-only messages.
        return notification;
    }

    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        /** The title. */
        public String a() {
            return title;
        }

        /** The body. */
        public String b() {
            return body;
        }
    }
}
