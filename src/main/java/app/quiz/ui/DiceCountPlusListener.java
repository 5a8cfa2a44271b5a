/*
 * Raises the click count kept in a shared DiceCountViews and shows it in counterView. A click that
 * lands on exactly 5 starts a one-second timer. If the count is still 5 when that timer ends, the
 * level-complete sound plays (when volume is enabled) and feedbackImage zooms in the right image.
 * A second timer then reports to the owner's listener. All state lives in the DiceCountViews
 * instance, so every listener built on the same owner shares one counter.
 */
package app.quiz.ui;

import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.brinobex.learnwithfun.R;

import app.common.ThemeUtils;

public class DiceCountPlusListener implements View.OnClickListener {

    /**
     * Source of the counter, the views, context, player and listener that this listener reads and
     * writes; final, so the listener stays bound to one DiceCountViews.
     */
    public final DiceCountViews owner;

    public DiceCountPlusListener(DiceCountViews owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {

        // Every click counts and is shown, including clicks after the fifth.
        owner.counter = owner.counter + 1;
        owner.counterView.setText(String.valueOf(owner.counter));


        // check whether the counter reached the target
        if(owner.counter == 5){
            // This class only ever raises counter, so on its own only the click from 4 to 5 starts
            // a timer. The report comes 1000 + 700 = 1700 ms after that click. The 100 ms ticks do
            // nothing.
            new CountDownTimer(1000, 100) {

                @Override
                public void onFinish() {
                    // Rechecked after one second, so a sixth click within that second cancels the
                    // feedback.
                    if(owner.counter == 5){
                        if (ThemeUtils.isVolumeEnabled(owner.context)) {
                            // Overwrites owner.player with a new MediaPlayer; an earlier one is
                            // freed by its own completion listener, not here.
                            owner.player = MediaPlayer.create(owner.context, R.raw.complate_level);
                            owner.player.start();
                            owner.player.setOnCompletionListener(MediaPlayer::release);
                        }

                        owner.feedbackImage.setImageResource(R.drawable.right);
                        // Nothing in this class hides feedbackImage again after it is shown.
                        owner.feedbackImage.setVisibility(View.VISIBLE);
                        Animation animation = AnimationUtils.loadAnimation(owner.context, R.anim.zoom);
                        owner.feedbackImage.startAnimation(animation);

                        // Waits 700 ms after the zoom starts, then passes 10 to the listener.
                        new CountDownTimer(700, 100) {

                            @Override
                            public void onFinish() {
                                owner.listener.onPositionChanged(10);
                            }

                            @Override
                            public void onTick(long millisUntilFinished) {
                            }
                        }.start();
                    }

                }

                @Override
                public void onTick(long millisUntilFinished) {
                }
            }.start();
        }
    }


}
