/*
 * Plus-button handler over the answer shared in SumAnswerViews. When answer lands on 3, it waits
 * one second and checks again. Only if answer is still 3 does it play the level sound when volume
 * is enabled, zoom the right mark into rightImage, and report position 7 after a further 700 ms.
 * The minus handler changes the same answer, so its clicks decide what the delayed check sees.
 */
package app.quiz.ui;

import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.brinobex.learnwithfun.R;

import app.common.ThemeUtils;

/**
 * Raises answer by one per click with no upper limit. Starting from 0, the third click reaches the
 * target of 3.
 */
public class SumAnswerPlusListener implements View.OnClickListener {
    public final SumAnswerViews state;

    public SumAnswerPlusListener(SumAnswerViews state) {
        this.state = state;
    }

    @Override
    public void onClick(View view) {
        //Increment
        state.answer++;
        state.answerLabel.setText(String.valueOf(state.answer));
        // A fourth click within the second makes the recheck see 4, so no reward comes;
        // SumAnswerMinusListener can bring answer back to 3 and arm a fresh check.
        if(state.answer == 3){
            new CountDownTimer(1000,100) {
                @Override
                public void onTick(long l) {}
                @Override
                public void onFinish() {
                    //Still on target after the delay
                    if(state.answer == 3){
                        // Each reward creates a new player that replaces state.player and releases
                        // itself when its clip completes.
                        if(ThemeUtils.isVolumeEnabled(state.context)){
                            state.player=MediaPlayer.create(state.context,R.raw.complate_level);
                            state.player.start();
                            state.player.setOnCompletionListener(MediaPlayer::release);
                        }

                        state.rightImage.setImageResource(R.drawable.right);
                        state.rightImage.setVisibility(View.VISIBLE);
                        Animation animation= AnimationUtils.loadAnimation(state.context, R.anim.zoom);
                        state.rightImage.startAnimation(animation);
                        new CountDownTimer(700,100) {
                            @Override
                            public void onTick(long l) {}
                            @Override
                            public void onFinish() {
                                // SumAnswerMinusListener uses the same target of 3 and
                                // reports the same position.
                                state.listener.onPositionChanged(7);
                            }
                        }.start();
                    }
                }
            }.start();
        }
    }
}
