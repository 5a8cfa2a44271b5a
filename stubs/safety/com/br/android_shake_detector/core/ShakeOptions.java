// Stand-in for the android-shake-detector library's ShakeOptions (not served): the settings ShakeService detects shakes with.
package safety.com.br.android_shake_detector.core;

public class ShakeOptions {
    // Used when a setting is not given.
    boolean background = false;
    int interval = 1000;
    int shakeCount = 2;
    float sensibility = 2.0f;

    /** Whether the service should keep detecting after the system stops it. */
    public ShakeOptions background(Boolean background) {
        this.background = background;
        return this;
    }

    /** The time, in ms, within which shakeCount strong readings make one shake. */
    public ShakeOptions interval(int interval) {
        this.interval = interval;
        return this;
    }

    public ShakeOptions shakeCount(int shakeCount) {
        this.shakeCount = shakeCount;
        return this;
    }

    /** The acceleration, in g, a reading must exceed to count. */
    public ShakeOptions sensibility(float sensibility) {
        this.sensibility = sensibility;
        return this;
    }
}
