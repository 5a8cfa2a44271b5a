/*
 * Moves the touched view with the finger and checks no target; release returns false and changes
 * nothing.
 */
package app.quiz.ui;

import android.view.MotionEvent;
import android.view.View;

public class ThirdCloudDragListener implements View.OnTouchListener {

    public float offsetX;
    public float offsetY;

    public ThirdCloudDragListener(DropZoneViews dropZoneViews) {
        // No action needed
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true for this action keeps ACTION_MOVE events coming; with the view at
                // y 400 and a touch at raw y 900, offsetY is -500.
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
