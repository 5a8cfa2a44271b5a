/*
 * Click handler that lowers the shared duck count by one, shows the new value, and rewards the
 * player when the count settles on 7. Reaching 7 starts a one-second timer. Only if the count is
 * still 7 when that timer ends does it play the level sound, zoom the right mark, and report
 * position 2 to the host 700 ms later. The count lives in DuckCountViews and is shared with
 * DuckCountPlusListener, so clicks on either button change what the pending check sees.
 */
package app.quiz.ui;

import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.brinobex.learnwithfun.R;

import app.common.ThemeUtils;

public class DuckCountMinusListener implements View.OnClickListener {
    public final DuckCountViews state;
    public DuckCountMinusListener(DuckCountViews state) {
        this.state=state;
    }

   @Override
    public void onClick(View view) {
       // At 0 the click does nothing, label included, so the count never drops below 0; from 8,
       // one click reaches 7 and arms the check.
       if(!(state.count ==0)){

           //Decrement
           state.count--;
           state.counterText.setText(String.valueOf(state.count));
           if(state.count == 7){
               // The check is deferred, so clicking straight through 7, for example 8 to 7 to 6
               // within one second, gives no reward because the recheck sees 6.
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
                                   // DuckCountPlusListener uses the same target of 7 and the same
                                   // position 2, so reaching 7 from either side has the same
                                   // result.
                                   state.host.onPositionChanged(2);
                               }
                           }.start();
                       }
                   }
               }.start();
           }

        }
    }
}
