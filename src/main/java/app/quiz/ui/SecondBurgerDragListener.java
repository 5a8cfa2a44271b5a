package app.quiz.ui;

import android.graphics.Rect;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

public class SecondBurgerDragListener implements View.OnTouchListener {
    public final PuzzleBoard host;
    public float offsetX;
    public float offsetY;

    public SecondBurgerDragListener(PuzzleBoard host) {
        this.host = host;
    }

    /**
     * Drags the view under the finger. On release, a drop over emptySpot hides secondBurger and asks the
     * board whether the level is done. Returning true keeps MOVE and UP coming; other actions
     * return false.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        float touchX;
        float touchY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchX = event.getRawX();
                touchY = event.getRawY();
                // Keeping the offset from the grab point stops the view jumping its corner to the
                // finger.
                this.offsetX = view.getX() - touchX;
                this.offsetY = view.getY() - touchY;
                break;
            case MotionEvent.ACTION_MOVE:
                // Zero duration makes each move immediate.
                view.animate().x(event.getRawX() + this.offsetX)
                        .y(event.getRawY() + this.offsetY).setDuration(0L).start();
                break;
            case MotionEvent.ACTION_UP:
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                int dx = location[0]; // X location of dragged image
                int dy = location[1]; // Y location of dragged image
                int[] targetLocation = new int[2];
                this.host.emptySpot.getLocationOnScreen(targetLocation);
                int targetX = targetLocation[0]; // X location of target image
                int targetY = targetLocation[1]; // Y location of target image
                Rect rect = new Rect();
                view.getHitRect(rect);

                int width = rect.width();
                int height = rect.height();

                Rect rect2 = new Rect();
                this.host.emptySpot.getHitRect(rect2);

                int targetHeight = rect2.height();
                int targetWidth = rect2.width();

                // accept the drop only when the dragged image lies over the target
                if (width + dx < targetX + 100 || height + dy < targetY + 100 || dx > targetX + targetWidth - 10) {
                    Log.e("Tag", "false");
                    break;
                } else if (dy <= targetY + targetHeight - 100) {
                    Log.e("Tag", "right ");
                    this.host.secondBurger.setVisibility(View.GONE);
                    PuzzleBoard.checkCompletion(this.host);
                }
                break;
            default:
                return false;
        }
        return true;
    }
}
