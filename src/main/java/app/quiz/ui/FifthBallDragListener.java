/*
 * Drags a view with the finger and, on release, checks whether it lands in a window around the
 * owner's slotB. A hit calls DropTargetScaler.onDropAccepted, which hides the view, grows slotB by
 * 0.2 scale and may set solved. The offsets set on ACTION_DOWN carry through the gesture's moves.
 */
package app.quiz.ui;

import android.graphics.Rect;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

public class FifthBallDragListener implements View.OnTouchListener {
    public final DropTargetScaler owner;
    public float offsetY;
    public float offsetX;

    public FifthBallDragListener(DropTargetScaler owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // With the view at x 100 and the touch at raw x 250, the offset is -150, so a move
                // to raw 300 puts the view at 150.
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
            case MotionEvent.ACTION_UP:
                int[] location = new int[2];
                v.getLocationOnScreen(location);
                int x_cord = location[0];
                int y_cord = location[1];

                int[] lTarget = new int[2];
                owner.slotB.getLocationOnScreen(lTarget);
                int x_target = lTarget[0];
                int y_target = lTarget[1];

                Rect rect = new Rect();
                v.getHitRect(rect);
                // Sizes only: xOffset is width and yOffset height. Positions come from screen
                // locations.
                int xOffset = rect.width();
                int yOffset = rect.height();

                Rect rect2 = new Rect();
                owner.slotB.getHitRect(rect2);
                // xOffset2 holds slotB's height and yOffset2 its width, and the tests below use
                // them that way.
                int xOffset2 = rect2.height();
                int yOffset2 = rect2.width();

                if (x_cord + xOffset < x_target +100 || y_cord + yOffset < y_target +100 || x_cord > x_target + yOffset2-10){
                    Log.e("Tag","false");
                } else if (y_cord <= y_target + xOffset2-100) {
                    Log.e("Tag","right ");
                    DropTargetScaler.onDropAccepted(owner,v);

                }
                break;
            default:
                return false;
        }
        return true;
    }
}
