// Stand-in for the ad service's AdListener (the ad service is not rebuilt here).
// a(): an ad has loaded; c(): a shown ad was closed; b(), d(): other ad events.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void a() {
    }

    public void b() {
    }

    public void c() {
    }

    public void d() {
    }

    public void onAdFailedToLoad(int error) {
    }
}
