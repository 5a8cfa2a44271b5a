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

/**
 * Counter handlers call checkCompletion after each change. The targets are firstCounter 3,
 * secondCounter 9 and thirdCounter 6.
 */
public class PuzzleState {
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
    public static void checkCompletion(PuzzleState That) {
        // The counters must equal their targets exactly, so any counter past its target blocks
        // completion.
        if (That.firstCounter == 3
         && That.secondCounter == 9
         && That.thirdCounter == 6) {
            if (ThemeUtils.isVolumeEnabled(That.context)) {
                That.player = MediaPlayer.create(That.context, R.raw.complate_level);
                That.player.start();
                That.player.setOnCompletionListener(MediaPlayer::release);
            }
            That.doneImage.setImageResource(R.drawable.right);
            That.doneImage.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(That.context, R.anim.zoom);
            That.doneImage.startAnimation(animation);

            // Each passing check starts its own 700 ms CompletionTimer before position 27 is
            // reported.
            new CompletionTimer(That, 700, 100L).start();
        }
    }
    
    public PuzzleState(Context context, ImageView leftImage, ImageView rightImage, ImageView centerImage, ImageView doneImage, PositionListener callback) {
        this.context = context;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.centerImage = centerImage;
        this.doneImage = doneImage;
        this.callback = callback;
    }
}
