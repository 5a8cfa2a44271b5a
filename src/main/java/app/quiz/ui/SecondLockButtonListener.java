/*
 * Raises secondCounter on each click and checks the lock while it is at most 9; from the tenth
 * click on, it keeps rising unchecked.
 */
package app.quiz.ui;

import android.view.View;

public class SecondLockButtonListener implements View.OnClickListener {
    public final LockButtonsState owner;
    
    public SecondLockButtonListener(LockButtonsState owner) {
        this.owner = owner;
    }
    
    @Override
    public void onClick(View v) {
        if (++owner.secondCounter <= 9) {
            LockButtonsState.checkCompletion(owner);
        }
    }
}
