// Stand-in for the ad service's banner view (the ad service is not rebuilt here): no network;
// a load arrives on the main thread as a grey bar and is reported to the listener's onAdLoaded();
// destroy() drops the bar and any load still on its way.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        // Every load in this stub succeeds, so onAdFailedToLoad is never called, unlike the real
        // AdView, which reports failed requests through it.
        handler.post(() -> {
            setBackgroundColor(0xFF9E9E9E);
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        adListener = null;
        setBackground(null);
    }
}
