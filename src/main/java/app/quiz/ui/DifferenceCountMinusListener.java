/*
 * Counts holder.counter down by one per click and shows the new value in label. Reaching zero
 * starts a one-second wait. If the counter is still zero then, the completion sound plays when
 * volume is on and a tick zooms into centerImage. After another 700 ms, 20 goes to the callback,
 * about 1.7 s after the last click.
 */
package app.quiz.ui;

import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.brinobex.learnwithfun.R;

import app.common.ThemeUtils;

public class DifferenceCountMinusListener implements View.OnClickListener {
    public final DifferenceCountViews holder;
    
    public DifferenceCountMinusListener(DifferenceCountViews holder) {
        this.holder = holder;
    }
    
    @Override
    public void onClick(View v) {
        // At zero the click does nothing. From 2, two clicks show 1 then 0, and the second click
        // starts the wait.
        if (holder.counter != 0) {
            --holder.counter;
            holder.label.setText(String.valueOf(holder.counter));
            if (holder.counter == 0) {
                new CountDownTimer(1000, 100) {
                    @Override
                    public void onTick(long l) { }

                    @Override
                    public void onFinish() {
                        // The counter is read again after the second. If it is no longer zero by
                        // then, nothing is shown and no callback follows.
                        if (holder.counter == 0) {
                            if (ThemeUtils.isVolumeEnabled(holder.context)) {
                                holder.player = MediaPlayer.create(holder.context, R.raw.complate_level);
                                holder.player.start();
                                holder.player.setOnCompletionListener(MediaPlayer::release);
                            }
                            holder.centerImage.setImageResource(R.drawable.right);
                            holder.centerImage.setVisibility(View.VISIBLE);
                            Animation animation = AnimationUtils.loadAnimation(holder.context, R.anim.zoom);
                            holder.centerImage.startAnimation(animation);

                            new CountDownTimer(700, 100L) {
                                @Override
                                public void onTick(long l) { }

                                @Override
                                public void onFinish() { holder.callback.onPositionChanged(20); }
                            }.start();
                        }
                    }
                }.start();
            }
        }
    }
}
