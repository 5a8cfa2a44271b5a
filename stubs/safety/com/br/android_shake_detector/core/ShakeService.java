// Stand-in for the android-shake-detector library's ShakeService (not served): reads the accelerometer and broadcasts each shake to the app's ShakeBroadCastReceiver.
package safety.com.br.android_shake_detector.core;

import android.app.Service;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.IBinder;
import android.os.SystemClock;

public class ShakeService extends Service implements SensorEventListener {
    static final String ACTION_SHAKE = "private.shake.detector";
    static final String EXTRA_BACKGROUND = "BACKGROUND";
    static final String EXTRA_INTERVAL = "INTERVAL";
    static final String EXTRA_SHAKE_COUNT = "SHAKE_COUNT";
    static final String EXTRA_SENSIBILITY = "SENSIBILITY";

    private SensorManager sensorManager;
    private int interval;
    private int shakeCount;
    private float sensibility;
    // Strong readings counted since firstReadingTime; lastShakeTime ends the quiet time after a shake.
    private int readings;
    private long firstReadingTime;
    private long lastShakeTime = -1;

    @Override
    public void onCreate() {
        super.onCreate();
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        interval = intent.getIntExtra(EXTRA_INTERVAL, 1000);
        shakeCount = intent.getIntExtra(EXTRA_SHAKE_COUNT, 2);
        sensibility = intent.getFloatExtra(EXTRA_SENSIBILITY, 2.0f);
        readings = 0;

        // A later start replaces the settings; the listener is registered once.
        sensorManager.unregisterListener(this);
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_UI);

        // In the background the service is restarted with the same settings if the system stops it.
        return intent.getBooleanExtra(EXTRA_BACKGROUND, false) ? START_REDELIVER_INTENT : START_NOT_STICKY;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        double gForce = Math.sqrt(x * x + y * y + z * z) / SensorManager.GRAVITY_EARTH;
        if (gForce <= sensibility) {
            return;
        }

        long now = SystemClock.elapsedRealtime();
        // The strong readings right after a shake belong to that same shake.
        if (lastShakeTime >= 0 && now - lastShakeTime <= interval) {
            return;
        }
        if (readings == 0 || now - firstReadingTime > interval) {
            readings = 0;
            firstReadingTime = now;
        }
        readings++;
        if (readings >= shakeCount) {
            readings = 0;
            lastShakeTime = now;
            sendBroadcast(new Intent(ACTION_SHAKE).setPackage(getPackageName()));
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onDestroy() {
        sensorManager.unregisterListener(this);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
