// Stand-in for the android-shake-detector library's ShakeDetector (not served): start registers the callback's receiver and starts ShakeService with the options.
package safety.com.br.android_shake_detector.core;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class ShakeDetector {
    private final ShakeOptions shakeOptions;

    public ShakeDetector(ShakeOptions shakeOptions) {
        this.shakeOptions = shakeOptions;
    }

    public ShakeDetector start(Context context, ShakeCallback shakeCallback) {
        // Registered before the service starts, so no shake it reports is missed.
        context.registerReceiver(new ShakeBroadCastReceiver(shakeCallback), new IntentFilter(ShakeService.ACTION_SHAKE));

        Intent serviceIntent = new Intent(context, ShakeService.class);
        serviceIntent.putExtra(ShakeService.EXTRA_BACKGROUND, shakeOptions.background);
        serviceIntent.putExtra(ShakeService.EXTRA_INTERVAL, shakeOptions.interval);
        serviceIntent.putExtra(ShakeService.EXTRA_SHAKE_COUNT, shakeOptions.shakeCount);
        serviceIntent.putExtra(ShakeService.EXTRA_SENSIBILITY, shakeOptions.sensibility);
        context.startService(serviceIntent);
        return this;
    }
}
