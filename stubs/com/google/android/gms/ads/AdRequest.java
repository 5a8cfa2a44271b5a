// Stand-in for the Google Mobile Ads SDK's AdRequest (not served): an empty request, made by AdRequest.Builder.
package com.google.android.gms.ads;

public class AdRequest {

    protected AdRequest(Builder builder) {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
