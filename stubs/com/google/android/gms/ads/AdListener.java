// Stand-in for the ads SDK's AdListener, an ad service: a() is called when an ad has loaded, which
// with this stand-in never happens.
package com.google.android.gms.ads;

public class AdListener {

    public void a() {
    }
}
