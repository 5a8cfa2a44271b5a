/*
 * Treats a click as the right answer. It sounds the completion tune if volume is on, zooms a tick
 * into rightImage, and hands 5 to the callback once 700 ms have passed.
 */
package app.quiz.ui;

import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.brinobex.learnwithfun.R;

import app.common.ThemeUtils;

public class HalfOrangeClickListener implements View.OnClickListener {
    public final OrangeViews holder;
    
    public HalfOrangeClickListener(OrangeViews holder) {
        this.holder = holder;
    }
    
    @Override
    public void onClick(View v) {
        if (ThemeUtils.isVolumeEnabled(holder.context)) {
            holder.player = MediaPlayer.create(holder.context, R.raw.complate_level);
            holder.player.start();
            // Releasing on completion frees the player after one play, so holder.player is only a
            // reference to the last sound started.
            holder.player.setOnCompletionListener(MediaPlayer::release);
        }
        holder.rightImage.setImageResource(R.drawable.right);
        holder.rightImage.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(holder.context, R.anim.zoom);
        holder.rightImage.startAnimation(animation);

        // The tick animation gets 700 ms on screen before the callback runs; the 100 ms ticks do
        // nothing.
        new CountDownTimer(700, 100L) {
            @Override
            public void onTick(long millisUntilFinished) { }

            @Override
            public void onFinish() { holder.callback.onPositionChanged(5); }
        }.start();
    }
}
