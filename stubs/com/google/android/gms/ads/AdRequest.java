// Stand-in for the ad service's AdRequest (the ad service is not rebuilt here): nothing is sent.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        /** Adds a targeting keyword; the stand-in sends no request, so it is not kept. */
        public Builder addKeyword(String keyword) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
