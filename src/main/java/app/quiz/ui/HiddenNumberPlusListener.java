/*
 * Click handler that counts clicks in HiddenNumberViews, shows the running total, and completes
 * the level when the total rests on 11. Reaching 11 starts a one-second timer. If the counter is
 * still 11 when it ends, the handler plays the level sound when volume is enabled, zooms the right
 * mark into rightImage, and reports position 21 to the listener 700 ms later.
 */
package app.quiz.ui;

import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.brinobex.learnwithfun.R;

import app.common.ThemeUtils;

public class HiddenNumberPlusListener implements View.OnClickListener {
    public final HiddenNumberViews state;

    public HiddenNumberPlusListener(HiddenNumberViews state) {
        this.state = state;
    }

    @Override
    public void onClick(View view) {
        state.counter++;
       state.counterLabel.setText(String.valueOf(state.counter));

        //Check if equal to certain value
        if(state.counter == 11){
            // If a twelfth click lands within the second, the recheck sees 12 and no reward comes.
            // This handler never lowers counter, so it cannot arm the check again after that.
            new CountDownTimer(1000,100) {
                @Override
                public void onTick(long l) {}
                @Override
                public void onFinish() {
                    //Still on target after the delay
                    if(state.counter == 11){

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
                                state.listener.onPositionChanged(21);
                            }
                        }.start();
                    }
                }
            }.start();
        }
    }
}
