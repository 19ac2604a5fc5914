/*
 * Logs each refreshed instance-ID token under the tag MyFirebaseIIDService, then passes it to
 * sendRegistrationToServer, which only onTokenRefresh calls.
 */
package com.lanneza.qbet.romanticsms.firebase;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {


    /**
     * The Firebase library calls this, not app code, whenever the instance-ID token changes.
     */
    @Override
    public void onTokenRefresh() {

        String refreshedToken = FirebaseInstanceId.getInstance().e();
        Log.d("MyFirebaseIIDService", "Refreshed token: " + refreshedToken);
        sendRegistrationToServer(refreshedToken);
    }

    private void sendRegistrationToServer(String token) {
    }
}
