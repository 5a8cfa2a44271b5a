/*
 * Lowers the counter in HiddenNumberViews by one per click and shows the new value. When the
 * counter lands on 11, it waits a second, checks again, and then shows the reward.
 * HiddenNumberPlusListener changes the same counter and also targets 11, so either button can set
 * up the reward or cancel it during the wait. On success it plays the optional sound, zooms the
 * right mark and then reports position 21.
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
 * Success comes when counter counts down to exactly 11. counter stops at 0.
 */
public class HiddenNumberMinusListener implements View.OnClickListener {
    public final HiddenNumberViews holder;
    
    public HiddenNumberMinusListener(HiddenNumberViews holder) {
        this.holder = holder;
    }
    
    @Override
    public void onClick(View v) {
        // At 0 the click does nothing at all, not even a label update, so the counter never goes
        // negative.
        if (holder.counter != 0) {
            --holder.counter;
            holder.counterLabel.setText(String.valueOf(holder.counter));
            // Reached only by decrementing from 12. The 1 s recheck lets a change in that second
            // cancel the success.
            if (holder.counter == 11) {
                // Each arrival at 11 starts a separate timer. onFinish reads the counter as it is
                // when the timer ends, not as it was when the timer started.
                new CountDownTimer(1000, 100) {
                    @Override
                    public void onTick(long millisUntilFinished) { }
                    @Override
                    public void onFinish() {
                        if (holder.counter == 11) {
                            // With sound off no player is created and holder.player keeps its
                            // earlier value. The completion listener releases the new player once
                            // it has played.
                            if (ThemeUtils.isVolumeEnabled(holder.context)) {
                                holder.player = MediaPlayer.create(holder.context, R.raw.complate_level);
                                holder.player.start();
                                holder.player.setOnCompletionListener(MediaPlayer::release);
                            }
                            holder.rightImage.setImageResource(R.drawable.right);
                            holder.rightImage.setVisibility(View.VISIBLE);
                            Animation loadAnimation = AnimationUtils.loadAnimation(holder.context, R.anim.zoom);
                            holder.rightImage.startAnimation(loadAnimation);
                            
                            // Position 21 is reported 700 ms after the mark starts zooming.
                            new CountDownTimer(700, 100L) {
                                @Override
                                public void onTick(long millisUntilFinished) { }
                                @Override
                                public void onFinish() {
                                    // This runs 1000 + 700 = 1700 ms after the click that reached
                                    // 11, and the counter is not checked again here.
                                    holder.listener.onPositionChanged(21);
                                }
                            }.start();
                        }
                    }
                }.start();
            }
        }
    }
}
