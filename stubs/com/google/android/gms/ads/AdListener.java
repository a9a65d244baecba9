// Stand-in for the mobile ads SDK: the listener an app extends to hear of its ads.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
