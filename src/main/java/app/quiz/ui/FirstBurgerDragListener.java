package app.quiz.ui;

import android.graphics.Rect;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

/**
 * Drags a piece with the finger. On release it hides board.firstBurger if the piece lands over
 * board.emptySpot.
 */
public class FirstBurgerDragListener implements View.OnTouchListener {

	public float offsetX;
	public float offsetY;
	public final PuzzleBoard board;

	public FirstBurgerDragListener(PuzzleBoard board) {

		this.board = board;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				float x1 = event.getRawX();
				float y1 = event.getRawY();
				// The offset keeps the grab point under the finger, so the piece does not snap its
				// corner to the touch.
				this.offsetX = view.getX() - event.getRawX();
				this.offsetY = view.getY() - event.getRawY();
				break;

			case MotionEvent.ACTION_MOVE:
				// Zero duration moves the piece at once on each move event.
				view.animate().x(event.getRawX() + this.offsetX).y(event.getRawY() + this.offsetY).setDuration(0).start();
				break;

			case MotionEvent.ACTION_UP:
				int[] location = new int[2];
				view.getLocationOnScreen(location);
				int x = location[0];
				int y = location[1];

				int[] targetLocation = new int[2];
				board.emptySpot.getLocationOnScreen(targetLocation);
				int targetX = targetLocation[0];
				int targetY = targetLocation[1];


				// Sizes come from hit rects. Positions come from getLocationOnScreen, so both
				// views share screen coordinates.
				Rect rect = new Rect();
				view.getHitRect(rect);

				int width = rect.width();
				int height = rect.height();

				Rect rectE = new Rect();

				board.emptySpot.getHitRect(rectE);
				int heightE = rectE.height();
				int widthE = rectE.width();

				// the dragged piece counts as dropped when it overlaps the target area
				if ((width + x >= (targetX + 100))
						&& (height + y >= targetY + 100)
						&& (x <= targetX + widthE - 10))

				{
					// Example: a target at (200, 300) that is 400 by 400 accepts x plus width of
					// at least 300, y plus height of at least 400, x up to 590 and y up to 600.
					if (y <= (targetY + heightE - 100)) {
						Log.e("Tag", "right ");
						board.firstBurger.setVisibility(View.GONE);
						PuzzleBoard.checkCompletion(board);
					}
				} else {
					Log.e("Tag", "false");
				}
				break;

			default:
				return false;
		}
		// Down, move and up are consumed. Other actions return false.
		return true;
	}
}
