package app.quiz.ui;

import android.os.CountDownTimer;

/**
 * Reports position 13 after the delay set by its creator. ArrowTurnListener uses 700 ms.
 */
public class ArrowTurnTimer extends CountDownTimer {
    public final ArrowTurnViews holder;
    
    public ArrowTurnTimer(ArrowTurnViews holder, long millis, long interval) {
        super(millis, interval);
        this.holder = holder;
    }
    
    @Override
    public void onTick(long millisUntilFinished) { }

    @Override
    public void onFinish() {
        holder.callback.onPositionChanged(13);
    }
}
