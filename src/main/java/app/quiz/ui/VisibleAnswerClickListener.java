/*
 * Click handler that accepts an answer only while centerImage is visible. It then plays the level
 * sound when volume is on, zooms the right mark into rightImage, and reports position 14 to the
 * listener 700 ms later. Clicks while centerImage is INVISIBLE or GONE do nothing and give no
 * wrong feedback.
 */
package app.quiz.ui;

import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.brinobex.learnwithfun.R;

import app.common.ThemeUtils;

public class VisibleAnswerClickListener implements View.OnClickListener {
    public final OptionViewHolder state;

    public VisibleAnswerClickListener(OptionViewHolder state) {this.state=state;}
    @Override

    public void onClick(View view) {
        if(state.centerImage.getVisibility()==View.VISIBLE) {
            if(ThemeUtils.isVolumeEnabled(state.context)){
                state.player=MediaPlayer.create(state.context,R.raw.complate_level);
                state.player.start();
                state.player.setOnCompletionListener(MediaPlayer::release);
            }

            state.rightImage.setImageResource(R.drawable.right);
            state.rightImage.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(state.context, R.anim.zoom);
            state.rightImage.startAnimation(animation);
            // Each accepted click starts its own timer, so two clicks while centerImage stays
            // visible report position 14 twice.
            new CountDownTimer(700, 100) {
                @Override
                public void onTick(long l) {
                }

                @Override
                public void onFinish() {
                    state.listener.onPositionChanged(14);
                }
            }.start();
        }
    }

}
