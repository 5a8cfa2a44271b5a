package app.quiz.ui;

import android.view.View;

public class SecondCounterClickHandler implements View.OnClickListener {
    public final PuzzleState owner;
    
    public SecondCounterClickHandler(PuzzleState owner) {
        this.owner = owner;
    }
    
    @Override
    public void onClick(View v) {
        // Pre-increment, so the tap that makes the count 9 runs the check. Later taps never run
        // it, so completion needs the count to stop at exactly 9.
        if (++owner.secondCounter <= 9) {
            PuzzleState.checkCompletion(owner);
        }
    }
}
