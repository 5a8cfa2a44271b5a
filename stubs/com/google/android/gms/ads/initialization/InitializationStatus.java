// Stand-in for the Google Mobile Ads SDK's InitializationStatus (not served): handed to the init listener; callers read nothing from it.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
