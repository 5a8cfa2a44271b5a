/*
 * Waits its full duration and then passes 26 to the owning DropZoneViews' position listener; ticks
 * do nothing. FirstCloudDropListener starts it with 700 ms after a hit.
 */
package app.quiz.ui;

import android.os.CountDownTimer;

public class DropFeedbackTimer extends CountDownTimer {
    public final DropZoneViews owner;

    public DropFeedbackTimer(DropZoneViews owner, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        owner.listener.onPositionChanged(26);
    }
}
