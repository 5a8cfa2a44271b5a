/*
 * Lowers the score in MonthCountViews by one per tap and shows it. When the score reaches 12, it
 * waits a second, checks again, plays the optional sound and shows the right mark. After 700 ms
 * more it releases the player and reports position 28. MonthCountPlusListener changes the same
 * score, so taps on either button during the wait can move it off 12.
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
 * Success comes when score counts down to exactly 12. score never goes below 0.
 */
public class MonthCountMinusListener implements View.OnClickListener {
    public final MonthCountViews holder;
    
    public MonthCountMinusListener(MonthCountViews holder) {
        this.holder = holder;
    }
    
    @Override
    public void onClick(View v) {
        // A tap at 0 changes nothing, not even the label, so the score stays at 0.
        if (holder.score != 0) {
            --holder.score;
            holder.label.setText(String.valueOf(holder.score));
            // Reaching 12 is confirmed again after 1 s, so another tap in that second cancels the
            // success.
            if (holder.score == 12) {
                // For example, from 13 a tap gives 12 and starts this timer. A plus tap within the
                // second brings the score back to 13, and then onFinish does nothing.
                new CountDownTimer(1000, 100) {
                    @Override
                    public void onTick(long millisUntilFinished) { }
                    @Override
                    public void onFinish() {
                        if (holder.score == 12) {
                            if (ThemeUtils.isVolumeEnabled(holder.context)) {
                                // No completion listener is set here. The player is released in
                                // the 700 ms timer below, which also stops the sound if it is
                                // still playing then.
                                holder.player = MediaPlayer.create(holder.context, R.raw.complate_level);
                                holder.player.start();
                            }
                            holder.rightImage.setImageResource(R.drawable.right);
                            holder.rightImage.setVisibility(View.VISIBLE);
                            Animation loadAnimation = AnimationUtils.loadAnimation(holder.context, R.anim.zoom);
                            holder.rightImage.startAnimation(loadAnimation);

                            // The report comes 1000 + 700 = 1700 ms after the tap that reached 12,
                            // and the score is not checked again in this step.
                            new CountDownTimer(700, 100L) {
                                @Override
                                public void onTick(long millisUntilFinished) { }
                                @Override
                                public void onFinish() {
                                    // No player exists when sound is off
                                    if (holder.player != null) {
                                        holder.player.release();
                                    }
                                    // The release comes first, so the player is freed before
                                    // moving on to position 28.
                                    holder.listener.onPositionChanged(28);
                                }
                            }.start();
                        }
                    }
                }.start();
            }
        }
    }
}
