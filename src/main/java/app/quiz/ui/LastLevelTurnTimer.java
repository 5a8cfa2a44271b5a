/*
 * A countdown timer bound to a LastLevelTurnViews. Its ticks do nothing; when the time runs out,
 * it moves that holder's host to position 29.
 */
package app.quiz.ui;

import android.os.CountDownTimer;

public class LastLevelTurnTimer extends CountDownTimer {
	public final LastLevelTurnViews holder;

	public LastLevelTurnTimer(LastLevelTurnViews holder, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.holder = holder;
	}

	public void onTick(long millisUntilFinished) {
	}

	public void onFinish() {
		holder.host.onPositionChanged(29);

	}
}
