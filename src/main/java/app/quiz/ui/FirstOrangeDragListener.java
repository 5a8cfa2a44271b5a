/*
 * Lets the user drag a view freely: the touch-down offset is added to each raw move position, and
 * nothing happens on release.
 */
package app.quiz.ui;

import android.view.MotionEvent;
import android.view.View;

public class FirstOrangeDragListener implements View.OnTouchListener {

    public float offsetX;
    public float offsetY;

    public FirstOrangeDragListener(OrangeViews orangeViews) {
        // No action needed
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                offsetX = v.getX() - event.getRawX();
                offsetY = v.getY() - event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // With an offsetX of -150, a touch at raw x 300 puts the view at x 150; a duration
                // of 0 moves it at once.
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
