// Stand-in for the Google Mobile Ads SDK's AdError (not served): an error carrying its message.
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    public AdError(int code, String message, String domain) {
        // Callers read only the message.
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
