/*
 * Drags a view with the finger and, on ACTION_UP, checks its screen position against the owner's
 * slotB. Passing every test calls DropTargetScaler.onDropAccepted, which hides the view, adds 0.2
 * to slotB's scale and sets solved once slotA, slotC, slotD and slotE are all GONE.
 */
package app.quiz.ui;

import android.graphics.Rect;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

public class ThirdBallDragListener implements View.OnTouchListener {

    public final DropTargetScaler owner;
    public float offsetX;
    public float offsetY;
    public ThirdBallDragListener(DropTargetScaler owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Set once per gesture and reused by every ACTION_MOVE, so the grab point stays
                // under the finger.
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

                // get drop target location
                int[] lTarget = new int[2];
                owner.slotB.getLocationOnScreen(lTarget);
                int x_target = lTarget[0];
                int y_target = lTarget[1];

                Rect rect = new Rect();
                v.getHitRect(rect);
                int xOffset = rect.width();
                int yOffset = rect.height();

                Rect rect2 = new Rect();
                owner.slotB.getHitRect(rect2);
                // slotB's height goes into xOffset2 and its width into yOffset2, and the tests
                // read them that way.
                int xOffset2 = rect2.height();
                int yOffset2 = rect2.width();

                // xOffset is the width and yOffset the height. With a 200-square target at
                // 300,500, a 150-square view at 300,460 passes all four tests.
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
