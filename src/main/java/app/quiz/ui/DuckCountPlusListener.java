/*
 * Click handler that raises the shared duck count by one with no upper limit, shows it, and
 * rewards the player when the count rests on 7. Hitting 7 arms a one-second timer that rechecks
 * the count. If it is still 7, the level sound plays when volume is on, the right mark zooms in,
 * and after 700 ms the host receives position 2. DuckCountMinusListener edits the same count in
 * DuckCountViews.
 */
package app.quiz.ui;

import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.brinobex.learnwithfun.R;

import app.common.ThemeUtils;

public class DuckCountPlusListener implements View.OnClickListener {
    public final DuckCountViews state;
    public DuckCountPlusListener(DuckCountViews state) {
        this.state=state;
    }

   @Override
    public void onClick(View view) {
        //Increment
        state.count++;
        state.counterText.setText(String.valueOf(state.count));
        // Only the exact value 7 arms the check, so once the count is past 7 it can reach 7 again
        // only through DuckCountMinusListener.
        if(state.count == 7){
            new CountDownTimer(1000,100) {
                @Override
                public void onTick(long l) {}
                @Override
                public void onFinish() {
                    //Still on target after the delay
                    if(state.count == 7){
                        if(ThemeUtils.isVolumeEnabled(state.context)){
                            state.player=MediaPlayer.create(state.context,R.raw.complate_level);
                            state.player.start();
                            state.player.setOnCompletionListener(MediaPlayer::release);
                        }

                        state.resultImage.setImageResource(R.drawable.right);
                        state.resultImage.setVisibility(View.VISIBLE);
                        Animation animation= AnimationUtils.loadAnimation(state.context, R.anim.zoom);
                        state.resultImage.startAnimation(animation);
                        new CountDownTimer(700,100) {
                            @Override
                            public void onTick(long l) {}
                            @Override
                            public void onFinish() {
                                // DuckCountMinusListener reports this same position at the same
                                // target, so either direction ends the same way.
                                state.host.onPositionChanged(2);
                            }
                        }.start();
                    }
                }
            }.start();
        }
    }
}
