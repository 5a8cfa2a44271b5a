/*
 * Drags a view with the finger and, on release, tests it against zoneE in the shared
 * DropZoneViews. A hit hides zoneF, plays the level-complete sound when volume is on, and zooms
 * the right drawable into zoneG. It then starts a 700 ms DropFeedbackTimer that passes 26 to the
 * listener; a miss only logs or does nothing.
 */
package app.quiz.ui;

import android.graphics.Rect;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.brinobex.learnwithfun.R;

import app.common.ThemeUtils;

public class FirstCloudDropListener implements View.OnTouchListener {

    public final DropZoneViews owner;
    public float offsetX;
    public float offsetY;
    public FirstCloudDropListener(DropZoneViews owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Recorded on touch-down and reused by every move of the gesture, so the view
                // keeps its grab point; returning true for this action keeps the later events
                // coming.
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
                // Screen coordinates of zoneE's top-left corner, compared with the dragged view's
                // own screen corner.
                owner.zoneE.getLocationOnScreen(lTarget);
                int x_target = lTarget[0];
                int y_target = lTarget[1];

                Rect rect = new Rect();
                v.getHitRect(rect);
                // Hit rects give sizes only. xOffset holds the width and yOffset the height.
                int xOffset = rect.width();
                int yOffset = rect.height();

                Rect rect2 = new Rect();
                owner.zoneE.getHitRect(rect2);
                // xOffset2 takes zoneE's height and yOffset2 its width, matching how the tests
                // below use them.
                int xOffset2 = rect2.height();
                int yOffset2 = rect2.width();

                // Overlap test: the view's right edge reaches zoneE's left, its bottom reaches
                // zoneE's top, and its left stays within zoneE's right. With zoneE at 400,300 and
                // 200 square, a 100-square view at 350,250 gives 450, 350 and 350 and passes.
                // Since 250 is not past 500, it counts as a hit.
                if (x_cord + xOffset >= x_target && y_cord + yOffset >= y_target && x_cord <= x_target + yOffset2){
                    // A top edge below zoneE's bottom misses the zone and only logs.
                    if (y_cord > y_target + xOffset2) {
                        Log.e("Tag","false");
                    } else {
                        // Runs when the view lies over zoneE. Each such release repeats the
                        // feedback and starts another timer.
                        Log.e("Tag","right ");
                        owner.zoneF.setVisibility(View.INVISIBLE);
                        if (ThemeUtils.isVolumeEnabled(owner.context))
                        {
                            owner.player = MediaPlayer.create(owner.context, R.raw.complate_level);
                            owner.player.start();
                            owner.player.setOnCompletionListener(MediaPlayer::release);
                        }
                        owner.zoneG.setImageResource(R.drawable.right);
                        owner.zoneG.setVisibility(View.VISIBLE);
                        Animation animation = AnimationUtils.loadAnimation(owner.context, R.anim.zoom);
                        owner.zoneG.startAnimation(animation);
                        new DropFeedbackTimer(owner, 700, 100).start();
                    }
                }
                break;
            default:
                return false;
        }
        return true;
    }
}
