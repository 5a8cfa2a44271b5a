/*
 * Moves the touched view with the finger, keeping the point first touched under it, and does
 * nothing on release.
 */
package app.quiz.ui;

import android.view.MotionEvent;
import android.view.View;

public class FifthOrangeDragListener implements View.OnTouchListener {
    public FifthOrangeDragListener(OrangeViews holder) { }
    
    public float startOffsetX;
    public float startOffsetY;
    
    @Override
    public boolean onTouch(View v, MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                e.getRawX();
                e.getRawY();
                // Same grab-point offset as in ThirdOrangeDragListener. It is fixed for the whole
                // gesture.
                startOffsetX = v.getX() - e.getRawX();
                startOffsetY = v.getY() - e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A zero duration places the view at once instead of animating toward the finger.
                v.animate()
                    .x(e.getRawX() + startOffsetX)
                    .y(e.getRawY() + startOffsetY)
                    .setDuration(0)
                    .start();
                break;
            default:
                // Unhandled actions, such as the release, return false and are left to the view.
                return false;
        }
        return true;
    }
}
