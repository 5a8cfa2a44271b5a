/*
 * Handles the correct-answer click for a DropTargetScaler level. While owner.solved is true, it
 * clears the flag and plays the level-complete sound when volume is on. It zooms a right mark in
 * owner.slotF and reports position 4 to owner.listener 700 ms later.
 */
package app.quiz.ui;

import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.brinobex.learnwithfun.R;

import app.common.ThemeUtils;

public class OneShotClickListener implements View.OnClickListener {
    public final DropTargetScaler owner;

    public OneShotClickListener(DropTargetScaler owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // reacts only once, while the flag is still set
        if (this.owner.solved) {
            // Clearing the flag first makes later clicks do nothing until solved is set to true
            // again, so each arming gives one timer and one position report.
            this.owner.solved = false;

            if (ThemeUtils.isVolumeEnabled(this.owner.context)) {
                this.owner.player = MediaPlayer.create(this.owner.context, R.raw.complate_level);
                this.owner.player.start();
                this.owner.player.setOnCompletionListener(MediaPlayer::release);
            }

            this.owner.slotF.setImageResource(R.drawable.right);
            this.owner.slotF.setVisibility(View.VISIBLE);
            Animation zoom = AnimationUtils.loadAnimation(this.owner.context, R.anim.zoom);
            this.owner.slotF.startAnimation(zoom);

            new CountDownTimer(700, 100L) {
                @Override
                public void onFinish() {
                    owner.listener.onPositionChanged(4);
                }

                @Override
                public void onTick(long millisUntilFinished) {
                }
            }.start();
        }
    }
}
