/*
 * Waits the delay its creator gives, ignoring ticks, then passes 27 to the callback of the
 * LockButtonsState it was built with; checkCompletion uses 700 ms.
 */
package app.quiz.ui;

import android.os.CountDownTimer;

public class CompletionTimer extends CountDownTimer {
    public final LockButtonsState state;
    
    public CompletionTimer(LockButtonsState state, long delay, long interval) {
        super(delay, interval);
        this.state = state;
    }
    
    @Override
    public void onTick(long l) { }

    @Override
    public void onFinish() { state.callback.onPositionChanged(27); }
}
