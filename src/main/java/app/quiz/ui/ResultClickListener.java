/*
 * On click, marks an answer right using the HintViewHolder state. It plays the level-complete
 * sound when volume is on, zooms the right drawable into its image and, once a 700 ms timer ends,
 * passes 1 to the listener.
 */
package app.quiz.ui;

import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.brinobex.learnwithfun.R;

import app.common.ThemeUtils;

public class ResultClickListener implements View.OnClickListener {

    public final HintViewHolder owner;

    public ResultClickListener(HintViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (ThemeUtils.isVolumeEnabled(owner.context))
        {
            // A new player per click; it releases itself when playback ends.
            owner.player = MediaPlayer.create(owner.context, R.raw.complate_level);
            owner.player.start();
            owner.player.setOnCompletionListener(MediaPlayer::release);
        }

        owner.image.setImageResource(R.drawable.right);
        owner.image.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(owner.context, R.anim.zoom);
        owner.image.startAnimation(animation);

        // Each click starts a separate timer, so rapid clicks call onPositionChanged(1) more than
        // once.
        new CountDownTimer(700, 100) {

            @Override
            public void onFinish() {
                owner.listener.onPositionChanged(1);
            }

            @Override
            public void onTick(long millisUntilFinished) {
            }
        }.start();

    }




}
