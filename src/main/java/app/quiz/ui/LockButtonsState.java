/*
 * Holds three click counters and the views of the lock level; the button listeners raise a counter
 * and then call checkCompletion. Once the counters read 3, 9 and 6 together, the completion sound
 * plays when volume is on and a tick zooms into doneImage. A CompletionTimer then passes 27 to the
 * callback after 700 ms.
 */
package app.quiz.ui;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.brinobex.learnwithfun.R;

import app.settings.language.PositionListener;
import app.common.ThemeUtils;

public class LockButtonsState {
    public int firstCounter = 0;
    public int secondCounter = 0;
    public int thirdCounter = 0;
    public Context context;
    public ImageView leftImage;
    public ImageView rightImage;
    public ImageView centerImage;
    public ImageView doneImage;
    public PositionListener callback;
    public MediaPlayer player;

    // Solved once every counter has reached its target value
    public static void checkCompletion(LockButtonsState state) {
        // All three must match in the same call. In the shown listeners the counters only grow, so
        // overshooting one, such as a tenth press making secondCounter 10, means this never
        // matches afterwards.
        if (state.firstCounter == 3
         && state.secondCounter == 9
         && state.thirdCounter == 6) {
            if (ThemeUtils.isVolumeEnabled(state.context)) {
                state.player = MediaPlayer.create(state.context, R.raw.complate_level);
                state.player.start();
                state.player.setOnCompletionListener(MediaPlayer::release);
            }
            state.doneImage.setImageResource(R.drawable.right);
            state.doneImage.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(state.context, R.anim.zoom);
            state.doneImage.startAnimation(animation);

            new CompletionTimer(state, 700, 100L).start();
        }
    }
    
    public LockButtonsState(Context context, ImageView leftImage, ImageView rightImage, ImageView centerImage, ImageView doneImage, PositionListener callback) {
        this.context = context;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.centerImage = centerImage;
        this.doneImage = doneImage;
        this.callback = callback;
    }
}
