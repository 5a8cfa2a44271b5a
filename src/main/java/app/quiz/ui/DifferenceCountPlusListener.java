/*
 * Raises the counter in a shared DifferenceCountViews by one per click and writes it to label.
 * When the new value is 0, a one-second timer starts, and the counter is checked again when it
 * ends. If it is still 0, the sound plays (when volume is enabled) and centerImage zooms in the
 * right image. A further 700 ms later, position 20 goes to the callback. The counter is the same
 * field that DifferenceCountMinusListener lowers from 5, and this success path matches that class
 * step for step.
 */
package app.quiz.ui;

import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.brinobex.learnwithfun.R;

import app.common.ThemeUtils;

public class DifferenceCountPlusListener implements View.OnClickListener {
    /**
     * Shared with the minus listener, so taps on either button change one counter and one label.
     */
    public final DifferenceCountViews holder;
    
    public DifferenceCountPlusListener(DifferenceCountViews holder) {
        this.holder = holder;
    }
    
    @Override
    public void onClick(View v) {
        // No upper bound here. The label always shows the new value.
        ++holder.counter;
        holder.label.setText(String.valueOf(holder.counter));
        // This is true only if counter was -1 before the tap, and DifferenceCountMinusListener never
        // takes it below 0.
        if (holder.counter == 0) {
            // Success arrives 1000 + 700 = 1700 ms after the tap that reached 0; the 100 ms ticks
            // are empty.
            new CountDownTimer(1000, 100) {
                @Override
                public void onTick(long l) { }

                @Override
                public void onFinish() {
                    // Rechecked after 1 s, so a change made in the meantime cancels the success.
                    if (holder.counter == 0) {
                        if (ThemeUtils.isVolumeEnabled(holder.context)) {
                            // Replaces holder.player on each success; each player frees itself
                            // when its sound completes.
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

                            // Passes 20, the same value the minus listener passes, so reaching 0
                            // from either side ends the same way.
                            @Override
                            public void onFinish() { holder.callback.onPositionChanged(20); }
                        }.start();
                    }
                }
            }.start();
        }
    }
}
