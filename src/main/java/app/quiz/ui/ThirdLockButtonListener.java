/*
 * Counts presses into thirdCounter and checks the lock only for the first six; later presses still
 * raise it, so it can no longer equal 6.
 */
package app.quiz.ui;

import android.view.View;

public class ThirdLockButtonListener implements View.OnClickListener {
    public final LockButtonsState state;
    
    public ThirdLockButtonListener(LockButtonsState state) {
        this.state = state;
    }
    
    @Override
    public void onClick(View v) {
        if (++state.thirdCounter <= 6) {
            LockButtonsState.checkCompletion(state);
        }
    }
}
