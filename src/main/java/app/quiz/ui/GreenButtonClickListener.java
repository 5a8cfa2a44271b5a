/*
 * On a click, plays the completion sound when volume is on, zooms a tick into rightImage and, 700
 * ms later, passes 12 to the callback.
 */
package app.quiz.ui;

import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.brinobex.learnwithfun.R;

import app.common.ThemeUtils;

public class GreenButtonClickListener implements View.OnClickListener {
    public final GameViewHolder holder;
    
    public GreenButtonClickListener(GameViewHolder holder) {
        this.holder = holder;
    }
    
    @Override
    public void onClick(View v) {
        if (ThemeUtils.isVolumeEnabled(holder.context)) {
            holder.player = MediaPlayer.create(holder.context, R.raw.complate_level);
            holder.player.start();
            // The player frees itself when playback ends, after which holder.player refers to a
            // released object and is not touched again here.
            holder.player.setOnCompletionListener(MediaPlayer::release);
        }
        holder.rightImage.setImageResource(R.drawable.right);
        holder.rightImage.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(holder.context, R.anim.zoom);
        holder.rightImage.startAnimation(animation);

        // The delay lets the tick animation show before the callback runs; the 100 ms ticks are
        // ignored.
        new CountDownTimer(700, 100L) {
            @Override
            public void onTick(long millisUntilFinished) { }

            @Override
            public void onFinish() { holder.callback.onPositionChanged(12); }
        }.start();
    }
}
