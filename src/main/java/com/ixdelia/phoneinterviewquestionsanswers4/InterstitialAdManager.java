/*
 * Builds one interstitial for the given activity and ad unit and starts loading it at once. It
 * keeps the ad in a static field that every caller reads through getInterstitialAd.
 */
package com.ixdelia.phoneinterviewquestionsanswers4;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Makes and loads an interstitial and holds it for the whole process, so that every screen
 * fetches the same one with getInterstitialAd().
 */
public class InterstitialAdManager {

    /**
     * Null until the first constructor call; each later instance replaces it.
     */
    static InterstitialAd interstitialAd;

    public InterstitialAdManager(Activity activity, String adUnitId) {
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(adUnitId);
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public static InterstitialAd getInterstitialAd() {
        return interstitialAd;
    }
}
