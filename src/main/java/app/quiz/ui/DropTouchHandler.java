/*
 * Lets the user drag a view with a finger and, on release, tests the view's screen box against
 * holder.leftImage. An accepted drop swaps leftImage for rightImage, plays the completion sound
 * when volume is on and zooms a tick into centerImage. After 700 ms it passes 19 to the callback.
 * Any other drop leaves the view where the finger let go.
 */
package app.quiz.ui;

import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.brinobex.learnwithfun.R;

import app.common.ThemeUtils;

public class DropTouchHandler implements View.OnTouchListener {
    public float startOffsetX;
    public float startOffsetY;
    
    public final DropGameViewHolder holder;
    
    public DropTouchHandler(DropGameViewHolder holder) {
        this.holder = holder;
    }
    
    @Override
    public boolean onTouch(View v, MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                e.getRawX();
                e.getRawY();
                // Stores the gap between the view's position and the finger, so each move keeps
                // the same grab point. A view at x 100 touched at raw x 130 gives -30, and a
                // finger at 200 then places it at 170.
                startOffsetX = v.getX() - e.getRawX();
                startOffsetY = v.getY() - e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                v.animate()
                    .x(e.getRawX() + startOffsetX)
                    .y(e.getRawY() + startOffsetY)
                    .setDuration(0)
                    .start();
                break;
            // Positions come from getLocationOnScreen in screen pixels and sizes come from the hit
            // rectangles, so the edges of both views are compared in pixels.
            case MotionEvent.ACTION_UP:
                int[] ln = new int[2];
                v.getLocationOnScreen(ln);
                int x = ln[0];
                int y = ln[1];
                int[] ml = new int[2];
                holder.leftImage.getLocationOnScreen(ml);
                int l = ml[0];
                int m = ml[1];
                Rect rectf = new Rect();
                v.getHitRect(rectf);
                int height = rectf.height();
                int width = rectf.width();
                Rect rectf2 = new Rect();
                holder.leftImage.getHitRect(rectf2);
                int height1 = rectf2.height();
                int width1 = rectf2.width();
                
                // The dragged view counts as dropped when it overlaps the target image
                if (((width + x) < (l + 100)) || ((height + y) < (m + 100)) || (x > ((l + width1) - 10))) {
                    // The drop is rejected when x + width < l + 100, when y + height < m + 100, or
                    // when x > l + width1 - 10.
                    Log.e("Tag", "false");
                } else if (y <= ((m + height1) - 100)) {
                    // Reached only when y <= m + height1 - 100 as well. A 100 by 100 view dropped
                    // at (250, 350) on a 200 by 200 target at (200, 300) passes every test, since
                    // 350 <= 400. At y 450, neither branch runs.
                    Log.e("Tag", "right ");
                    holder.leftImage.setVisibility(View.GONE);
                    holder.rightImage.setVisibility(View.VISIBLE);
                    if (ThemeUtils.isVolumeEnabled(holder.context)) {
                        holder.player = MediaPlayer.create(holder.context, R.raw.complate_level);
                        holder.player.start();
                        holder.player.setOnCompletionListener(MediaPlayer::release);
                    }
                    holder.centerImage.setImageResource(R.drawable.right);
                    holder.centerImage.setVisibility(View.VISIBLE);
                    Animation animation = AnimationUtils.loadAnimation(holder.context, R.anim.zoom);
                    holder.centerImage.startAnimation(animation);

                    new CountDownTimer(700, 100L) {
                        @Override
                        public void onTick(long j) { }

                        @Override
                        public void onFinish() { holder.callback.onPositionChanged(19); }
                    }.start();
                }
                break;
            default:
                return false;
        }
        // Returning true for the down event keeps the later move and up events coming to this
        // listener.
        return true;
    }
}
