/*
 * Adds one to owner.score per click and writes it to scoreLabel. When the score reaches 4, it
 * waits one second. If the score is still 4, it plays the level-complete sound when volume is on
 * and zooms a right mark in rightImage. 700 ms later it reports position 3 to owner.host.
 */
package app.quiz.ui;

import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.brinobex.learnwithfun.R;

import app.common.ThemeUtils;

public class SquareCountPlusListener implements View.OnClickListener {
    public final SquareCountViews owner;

    public SquareCountPlusListener(SquareCountViews owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // There is no upper bound; the score keeps rising past 4 and the text follows it.
        owner.score++;
        this.owner.scoreLabel.setText(String.valueOf(owner.score));
        // once the count reaches 4, check again after a second before finishing the level
        if (this.owner.score == 4) {
            new CountDownTimer(1000L, 100L) {

                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    // A click during that second changes the outcome. Going from 4 to 5 before the
                    // timer fires means nothing finishes, and this listener alone cannot bring the
                    // score back to 4.
                    if (owner.score == 4) {
                        if (ThemeUtils.isVolumeEnabled(owner.context)) {
                            owner.player = MediaPlayer.create(owner.context, R.raw.complate_level);
                            owner.player.start();
                            owner.player.setOnCompletionListener(MediaPlayer::release);
                        }
                        owner.rightImage.setImageResource(R.drawable.right);
                        owner.rightImage.setVisibility(View.VISIBLE);
                        Animation zoom = AnimationUtils.loadAnimation(owner.context, R.anim.zoom);
                        owner.rightImage.startAnimation(zoom);

                        // The 700 ms delay lets the zoom play before the next position is
                        // requested.
                        new CountDownTimer(700, 100L) {
                            @Override
                            public void onFinish() {
                                owner.host.onPositionChanged(3);
                            }

                            @Override
                            public void onTick(long millisUntilFinished) {
                            }
                        }.start();
                    }
                }
            }.start();

        }
    }
}
