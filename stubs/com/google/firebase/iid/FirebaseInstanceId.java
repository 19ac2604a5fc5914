// Stand-in for Firebase's FirebaseInstanceId, a push service: e() is a token made on this machine,
// the same for the life of the process.
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {
    private static FirebaseInstanceId instance;
    /**
     * The library's token survives restarts.
     */
    private final String token = UUID.randomUUID().toString();

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    /** The token. */
    public String e() {
        return token;
    }
}
