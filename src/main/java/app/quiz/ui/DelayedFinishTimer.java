package app.quiz.ui;

import android.os.CountDownTimer;

// waits for the zoom feedback, then moves on to the next position
public class DelayedFinishTimer extends CountDownTimer {
    public final PuzzleBoard host;

    /**
     * fluctuation is the tick interval; onTick does nothing, so only length matters.
     */
    public DelayedFinishTimer(PuzzleBoard host, long length, long fluctuation) {
        super(length, fluctuation);
        this.host = host;
    }

    @Override
    public void onTick(long millis) {
    }

    @Override
    public void onFinish() {
        this.host.host.onPositionChanged(17);
    }
}
