/*
 * Drags a view with the finger and, on release, tests whether it overlaps owner.slotB. If it does,
 * the view is passed to DropTargetScaler.onDropAccepted. Press and move work as in the other drag
 * listeners: the offset stored on press keeps the grab point under the finger. A drop that misses
 * leaves the view where it was released.
 */
package app.quiz.ui;

import android.graphics.Rect;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

public class FirstBallDragListener implements View.OnTouchListener {
    public final DropTargetScaler owner;
    public float offsetX;
    public float offsetY;

    public FirstBallDragListener(DropTargetScaler owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        float touchX;
        float touchY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchX = event.getRawX();
                touchY = event.getRawY();
                this.offsetX = view.getX() - touchX;
                this.offsetY = view.getY() - touchY;
                break;
            case MotionEvent.ACTION_MOVE:
                view.animate().x(event.getRawX() + this.offsetX)
                        .y(event.getRawY() + this.offsetY).setDuration(0L).start();
                break;
            case MotionEvent.ACTION_UP:
                // Both positions come from getLocationOnScreen, so they share screen coordinates;
                // the hit rects supply only the widths and heights.
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                int dx = location[0]; // X location of dragged image
                int dy = location[1]; // Y location of dragged image
                int[] targetLocation = new int[2];
                this.owner.slotB.getLocationOnScreen(targetLocation);
                int targetX = targetLocation[0]; // X location of target image
                int targetY = targetLocation[1]; // Y location of target image
                Rect rect = new Rect();
                view.getHitRect(rect);

                int width = rect.width();
                int height = rect.height();

                Rect rect2 = new Rect();
                this.owner.slotB.getHitRect(rect2);

                int targetHeight = rect2.height();
                int targetWidth = rect2.width();

                // accept the drop only when the dragged image lies over the target
                if (width + dx < targetX + 100 || height + dy < targetY + 100 || dx > targetX + targetWidth - 10) {
                    Log.e("Tag", "false");
                    break;
                } else if (dy <= targetY + targetHeight - 100) {
                    Log.e("Tag", "right ");
                    DropTargetScaler.onDropAccepted(this.owner, view);
                }
                break;
            default:
                return false;
        }
        // Press, move and release are consumed, so this listener keeps receiving the rest of the
        // gesture.
        return true;
    }
}
