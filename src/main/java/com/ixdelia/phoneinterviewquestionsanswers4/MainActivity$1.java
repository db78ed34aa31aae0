package com.ixdelia.phoneinterviewquestionsanswers4;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * A row with a class name opens that activity, possibly after an interstitial. Otherwise a
 * non-empty URL is opened. A row with neither does nothing.
 */
class MainActivity$1 implements RecyclerItemClickListener.OnItemClickListener {
    String clickedClassName;
    final MainActivity activity;

    MainActivity$1(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public String getClickedClassName() {
        return this.clickedClassName;
    }

    public void setClickedClassName(String className) {
        this.clickedClassName = className;
    }

    @Override
    public void onItemClick(View view, int position) {
        ContentItem contentItem = activity.contentList.get(position);
        // Stored before branching so that MainActivity$1$1 can read it later, when the
        // interstitial callback fires.
        setClickedClassName(contentItem.getClassName());
        if (contentItem.getClassName() != null && !contentItem.getClassName().isEmpty()) {
            // The activity opens at once when no interstitial is held or its isLoaded() check is false.
            // Otherwise opening waits for the listener set below.
            if (activity.interstitialAd == null || !activity.interstitialAd.isLoaded()) {
                try {
                    activity.startActivity(new Intent(activity.getApplicationContext(), Class.forName(contentItem.getClassName())));
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            } else {
                activity.interstitialAd.setAdListener(new MainActivity$1$1(this));
                activity.interstitialAd.show();
            }
        } else if (!contentItem.getUrl().isEmpty()) {
            String url = contentItem.getUrl();
            String[] parts;
            if (url.startsWith("http://") || url.startsWith("https://")) {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                activity.startActivity(intent);
            } else if (url.startsWith("market://")) {
                parts = url.split("=");
                String prefix = parts[0];
                String packageName = parts[1];
                try {
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException e) {
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                }
            } else if (!(url.startsWith("http://") || url.startsWith("https://"))) {
                String httpUrl = "http://" + url;
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(httpUrl));
                activity.startActivity(intent);
            }
        }
    }

    @Override
    public void onItemLongClick(View view, int position) {
    }
}
