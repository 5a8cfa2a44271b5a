/*
 * Detects a swipe by comparing the touch points of press and release. It finishes the level only
 * on a right-to-left swipe of more than 150 pixels. Other directions are only logged, and shorter
 * movements are ignored. On success it plays the level-complete sound when volume is on, zooms a
 * right mark in host.rightImage and reports position 9 after 700 ms.
 */
package app.quiz.ui;

import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.brinobex.learnwithfun.R;

import app.common.ThemeUtils;

public class SwipeTouchListener implements View.OnTouchListener {
    public final SwipeViews host;
    public float startX;
    public float endX;
    public float startY;
    public float endY;
    public SwipeTouchListener(SwipeViews host) {
        this.host = host;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                // getX and getY are relative to the view, so start and end are measured in the
                // same frame as long as the view itself does not move.
                startX = event.getX();
                startY = event.getY();
                break;

            case MotionEvent.ACTION_UP:
                endX = event.getX();
                endY = event.getY();
                float diffX = endX - startX;
                float diffY = endY - startY;
                String str;

                // Horizontal tests come first, so a diagonal swipe with more than 150 pixels of
                // horizontal travel is treated as horizontal. Example: start (400, 300) and end
                // (200, 500) give diffX -200. That fails this test, but its absolute value passes
                // the next one, so the swipe counts as right to left.
                if (diffX > 150.0f) {
                    str = "L to R";
                } else if (Math.abs(diffX) > 150.0f) {
                    // only a right-to-left swipe solves the level
                    str = "R to L";
                    Log.e("Tag", str);

                    if (ThemeUtils.isVolumeEnabled(host.context)) {
                        host.player = MediaPlayer.create(host.context, R.raw.complate_level);
                        host.player.start();
                        host.player.setOnCompletionListener(MediaPlayer::release);
                    }

                    host.rightImage.setImageResource(R.drawable.right);
                    host.rightImage.setVisibility(View.VISIBLE);
                    Animation zoom = AnimationUtils.loadAnimation(host.context, R.anim.zoom);
                    host.rightImage.startAnimation(zoom);

                    new CountDownTimer(700, 100L) {
                        @Override
                        public void onFinish() {
                            host.host.onPositionChanged(9);
                        }

                        @Override
                        public void onTick(long millisUntilFinished) {
                        }
                    }.start();
                    // This break skips the shared log line below, because this case has already
                    // logged its direction.
                    break;

                } else if (diffY > 150.0f) {
                    str = "T to B";
                } else if (Math.abs(diffY) > 150.0f) {
                    str = "B to T";
                } else {
                    // Movements of 150 pixels or less on both axes log nothing and change nothing.
                    break;
                }

                Log.e("Tag", str);
                break;
        }

        // Returning true for every action keeps the release coming to this listener after the
        // press.
        return true;
    }
}
