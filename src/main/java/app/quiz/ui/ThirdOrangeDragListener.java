/*
 * Moves the touched view so it follows the finger, and ignores the release.
 */
package app.quiz.ui;

import android.view.MotionEvent;
import android.view.View;

public class ThirdOrangeDragListener implements View.OnTouchListener {
    public ThirdOrangeDragListener(OrangeViews holder) { }
    
    public float startOffsetX;
    public float startOffsetY;
    
    @Override
    public boolean onTouch(View v, MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                e.getRawX();
                e.getRawY();
                // The gap between the view's parent-relative position and the finger's screen
                // position stays fixed for the gesture. Adding it to each new raw point keeps the
                // grab point under the finger.
                startOffsetX = v.getX() - e.getRawX();
                startOffsetY = v.getY() - e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                v.animate()
                    .x(e.getRawX() + startOffsetX)
                    .y(e.getRawY() + startOffsetY)
                    .setDuration(0)
                    .start();
                break;
            default:
                return false;
        }
        return true;
    }
}
