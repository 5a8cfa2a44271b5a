/*
 * Moves the touched view with the finger and runs no drop test; the offset from touch-down is
 * added to each raw move point.
 */
package app.quiz.ui;

import android.view.MotionEvent;
import android.view.View;

public class SecondCloudDragListener implements View.OnTouchListener {
    public float offsetX;
    public float offsetY;

    public SecondCloudDragListener(DropZoneViews dropZoneViews) {}

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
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
            // ACTION_UP lands here and returns false, so releasing leaves the view where the last
            // move put it.
            default:
                return false;
        }
        return true;
    }
}
