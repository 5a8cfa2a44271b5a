package app.quiz.ui;

import android.graphics.Rect;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

/**
 * Drags a view and, on release near slotB, passes it to onDropAccepted.
 */
public class FourthBallDragListener implements View.OnTouchListener {

    public final DropTargetScaler owner;
    public float offsetX;
    public float offsetY;
    public FourthBallDragListener(DropTargetScaler owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The view-to-touch gap keeps the view under the same finger point during the
                // drag.
                offsetX = v.getX() - event.getRawX();
                offsetY = v.getY() - event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A zero duration moves the view immediately on each move event.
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
                int xOffset = rect.width();
                int yOffset = rect.height();

                Rect rect2 = new Rect();
                owner.slotB.getHitRect(rect2);
                int xOffset2 = rect2.height();
                int yOffset2 = rect2.width();

                // There are inset margins of 100 px on the near edges and 10 px on slotB's right
                // edge. A view ending below these bounds is rejected.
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
