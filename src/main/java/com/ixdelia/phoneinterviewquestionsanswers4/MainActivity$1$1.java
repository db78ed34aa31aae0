package com.ixdelia.phoneinterviewquestionsanswers4;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

/**
 * The class name is read when the callback fires, not when this listener is made, so a later click
 * changes which activity opens.
 */
class MainActivity$1$1 extends AdListener {
    final MainActivity$1 listener;

    MainActivity$1$1(MainActivity$1 listener) {
        this.listener = listener;
    }

    // opens the activity of the item that was clicked before the interstitial
    @Override
    public void onAdClosed() {
        try {
            this.listener.activity.startActivity(new Intent(this.listener.activity.getApplicationContext(), Class.forName(this.listener.getClickedClassName())));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }
}
