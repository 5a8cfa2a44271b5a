/*
 * Drags a view freely under the finger, keeping the grab point through offsets set on ACTION_DOWN;
 * release and other actions return false.
 */
package app.quiz.ui;

import android.view.MotionEvent;
import android.view.View;

public class SecondOrangeDragListener implements View.OnTouchListener {

    public float offsetX;
    public float offsetY;

    public SecondOrangeDragListener(OrangeViews orangeViews) {
        // No action needed
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The view's position in its parent minus the raw screen touch point; only the
                // change in raw position moves the view, so the two frames need not match.
                offsetX = v.getX() - event.getRawX();
                offsetY = v.getY() - event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                v.animate()
                        .x(event.getRawX() + offsetX)
                        .y(event.getRawY() + offsetY)
                        .setDuration(0)
                        .start();
                break;
            // Don't handle any other gesture
            default: return false;
        }
        return true;
    }
}
