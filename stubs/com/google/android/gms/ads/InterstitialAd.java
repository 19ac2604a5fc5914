// Stand-in for the ads SDK's InterstitialAd, an ad service: no ad ever loads, so its listener is
// never called and a() (show) shows nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    public void setAdListener(AdListener listener) {
    }

    /** Shows the loaded ad. */
    public void a() {
    }
}
