// Stand-in for the android-shake-detector library's ShakeBroadCastReceiver (not served): passes ShakeService's shake broadcast to the callback.
package safety.com.br.android_shake_detector.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ShakeBroadCastReceiver extends BroadcastReceiver {
    private final ShakeCallback shakeCallback;

    ShakeBroadCastReceiver(ShakeCallback shakeCallback) {
        this.shakeCallback = shakeCallback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        shakeCallback.onShake();
    }
}
