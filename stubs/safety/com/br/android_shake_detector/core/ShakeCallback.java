// Stand-in for the android-shake-detector library's ShakeCallback (not served): told on the main thread when the device is shaken.
package safety.com.br.android_shake_detector.core;

public interface ShakeCallback {
    void onShake();
}
