/*
 * Drags whatever view it is attached to, using the same grab-point offset as DropTouchHandler. It
 * makes no drop test, so releasing ends the drag where the finger stops.
 */
package app.quiz.ui;

import android.view.MotionEvent;
import android.view.View;

public class DropZoneTouchHandler implements View.OnTouchListener {
    public float startOffsetX;
    public float startOffsetY;
    
    public final DropGameViewHolder holder;
    
    public DropZoneTouchHandler(DropGameViewHolder holder) {
        this.holder = holder;
    }
    
    @Override
    public boolean onTouch(View v, MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                e.getRawX();
                e.getRawY();
                startOffsetX = v.getX() - e.getRawX();
                startOffsetY = v.getY() - e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                v.animate()
                    .x(e.getRawX() + startOffsetX)
                    .y(e.getRawY() + startOffsetY)
                    .setDuration(0)
                    .start();
                // Raises label to the top of its parent's drawing order after each move, so it
                // stays above its siblings.
                holder.label.bringToFront();
                break;
            default:
                return false;
        }
        return true;
    }
}
