// Stand-in for the ad service's AdListener (the ad service is not rebuilt here).
// onAdLoaded(): an ad has loaded; onAdClosed(): a shown ad was closed; b(), d(): other ad events.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void b() {
    }

    public void onAdClosed() {
    }

    public void d() {
    }

    public void onAdFailedToLoad(int error) {
    }
}
