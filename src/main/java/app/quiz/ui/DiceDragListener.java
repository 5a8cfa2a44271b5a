/*
 * Makes a view follow the finger. On press it stores the offset from the raw touch point to the
 * view's top-left corner. On each move it places the view at the touch point plus that offset,
 * with zero duration.
 */
package app.quiz.ui;

import android.view.MotionEvent;
import android.view.View;

public class DiceDragListener implements View.OnTouchListener {
    public float offsetX;
    public float offsetY;

    public DiceDragListener(DiceCountViews host) {
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        float touchX;
        float touchY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchX = event.getRawX();
                touchY = event.getRawY();
                // Example: a view at x=100 pressed at raw x=130 gives offsetX -30, so a move to
                // raw 230 puts the view at 200 and keeps the grab point under the finger.
                this.offsetX = view.getX() - touchX;
                this.offsetY = view.getY() - touchY;
                break;
            case MotionEvent.ACTION_MOVE:
                view.animate().x(event.getRawX() + this.offsetX)
                        .y(event.getRawY() + this.offsetY).setDuration(0L).start();
                break;
            default:
                // Other actions, including release, return false and are not consumed.
                return false;
        }
        return true;
    }
}
