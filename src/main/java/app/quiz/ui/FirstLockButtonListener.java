/*
 * Counts clicks on one lock button in the shared LockButtonsState and runs the completion check
 * for the first three clicks only.
 */
package app.quiz.ui;

import android.view.View;

public class FirstLockButtonListener implements View.OnClickListener {

    public final LockButtonsState owner;

    public FirstLockButtonListener(LockButtonsState owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.firstCounter = owner.firstCounter + 1;
        if (owner.firstCounter <= 3){
            LockButtonsState.checkCompletion(owner);
        }
    }

}
