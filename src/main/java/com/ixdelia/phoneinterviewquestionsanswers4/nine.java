/*
 * Opens one article screen from its layout R.layout.nine, loads the title9 drawable into the title
 * image, and asks the banner for an ad tagged with the keyword Guide.
 */
package com.ixdelia.phoneinterviewquestionsanswers4;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class nine extends AppCompatActivity {

    int pageNumber = 9;
    private AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below, which search this layout and would return
        // null without it.
        setContentView(R.layout.nine);

        // The layout must hold views with ids imageTitleView and adView; otherwise these lookups
        // return null and the calls on them below fail.
        ImageView imageViewTitle = findViewById(R.id.imageTitleView);

        // Passing the application context ties this image request to the app's lifecycle rather
        // than this screen's.
        Glide.with(getApplicationContext()).load(R.drawable.title9).into(imageViewTitle);

        adView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().addKeyword("Guide").build();

        // The listener is attached before loadAd so a failure from this request reaches
        // onAdFailedToLoad.
        adView.setAdListener(new AdListener() {

            @Override
            public void onAdFailedToLoad(int error) {
                // Code to be executed when an ad request fails.
                super.onAdFailedToLoad(error);
            }

        });

        adView.loadAd(adRequest);

    }

    @Override
    protected void onDestroy() {
        // Releases the banner before the base class finishes tearing the screen down.
        adView.destroy();
        super.onDestroy();
    }
}
