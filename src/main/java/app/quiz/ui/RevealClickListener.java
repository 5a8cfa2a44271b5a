/*
 * Click handler that swaps the scroll view out for the panel, plays the level sound when volume is
 * on, and reports position 15 to the listener after one second. It shows no right mark, so only
 * the delay separates the reveal from the level change.
 */
package app.quiz.ui;

import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.view.View;

import com.brinobex.learnwithfun.R;

import app.common.ThemeUtils;

public class RevealClickListener implements View.OnClickListener {
    public final PanelViewHolder state;

    public RevealClickListener(PanelViewHolder state) {this.state=state;}
    @Override
    public void onClick(View view) {
        // GONE removes the scroll view from the layout entirely, so the panel shown next can take
        // its space.
        state.scroll.setVisibility(View.GONE);
        state.panel.setVisibility(View.VISIBLE);

        //Check if enabled
        if(ThemeUtils.isVolumeEnabled(state.context)){
            state.player=MediaPlayer.create(state.context,R.raw.complate_level);
            state.player.start();
            state.player.setOnCompletionListener(MediaPlayer::release);
        }

        new CountDownTimer(1000,100) {
            @Override
            public void onTick(long l) {}
            @Override
            public void onFinish() {
                state.listener.onPositionChanged(15);
            }
        }.start();
    }
}
