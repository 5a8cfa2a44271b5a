/*
 * Minus-button handler over the answer in SumAnswerViews, which the plus handler also changes.
 * Landing on 3 starts a one-second timer. When it ends with answer still 3, the level sound plays
 * if volume is on, the right mark zooms into rightImage, and the listener receives position 7
 * after another 700 ms. A click that moves answer off 3 before the second ends cancels the reward,
 * though the timer still runs.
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
 * Lowers answer by one per click and rewards only when it lands on exactly 3.
 * SumAnswerPlusListener uses the same target and position 7.
 */
public class SumAnswerMinusListener implements View.OnClickListener {

    public final SumAnswerViews state;

    public SumAnswerMinusListener(SumAnswerViews state) {
        this.state = state;
    }

    @Override
    public void onClick(View view) {
       // At 0 the click is ignored entirely, label included, so answer never drops below 0.
       if(!(state.answer ==0)){

           //Decrement
           state.answer--;
           state.answerLabel.setText(String.valueOf(state.answer));
           // From 4, one click arms the check; going 4 to 3 to 2 within the second gives no reward
           // because the recheck sees 2.
           if(state.answer == 3){
               new CountDownTimer(1000,100) {
                   @Override
                   public void onTick(long l) {}
                   @Override
                   public void onFinish() {
                       //Still on target after the delay
                       if(state.answer == 3){
                           if(ThemeUtils.isVolumeEnabled(state.context)){
                            state.player=MediaPlayer.create(state.context,R.raw.complate_level);
                            state.player.start();
                            state.player.setOnCompletionListener(MediaPlayer::release);
                            }

                           state.rightImage.setImageResource(R.drawable.right);
                           state.rightImage.setVisibility(View.VISIBLE);
                           Animation animation= AnimationUtils.loadAnimation(state.context, R.anim.zoom);
                           state.rightImage.startAnimation(animation);
                           // The extra 700 ms lets the right mark show before the position change.
                           new CountDownTimer(700,100) {
                               @Override
                               public void onTick(long l) {}
                               @Override
                               public void onFinish() {
                                   state.listener.onPositionChanged(7);
                               }
                           }.start();
                       }
                   }
               }.start();
           }

        }
    }
}
