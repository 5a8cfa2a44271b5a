// Stand-in for the Google Mobile Ads SDK's AdSize (not served): the named banner sizes, as plain markers.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
