/*
 * Click handler for the last cookie. It removes that cookie, plays the level sound when volume is
 * on, zooms the right mark into correctImage, and reports position 6 to the listener after 700 ms.
 * Everything it touches comes from CookieViews, and unlike the counting handlers it rewards on the
 * first click with no condition.
 */
package app.quiz.ui;

import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.brinobex.learnwithfun.R;

import app.common.ThemeUtils;

public class LastCookieBiteListener implements View.OnClickListener {
    public final CookieViews state;

    public LastCookieBiteListener(CookieViews state) {this.state=state;}

    @Override
    public void onClick(View view) {
    // Hide the last cookie first so it never shows next to the right mark.
    state.lastCookie.setVisibility(View.GONE);
        if(ThemeUtils.isVolumeEnabled(state.context)){
            state.player=MediaPlayer.create(state.context, R.raw.complate_level);
            state.player.start();
            state.player.setOnCompletionListener(MediaPlayer::release);
        }

        state.correctImage.setImageResource(R.drawable.right);
        state.correctImage.setVisibility(View.VISIBLE);
        Animation animation= AnimationUtils.loadAnimation(state.context, R.anim.zoom);
        state.correctImage.startAnimation(animation);
        // The position change waits 700 ms, so the right mark is on screen before the listener
        // moves on.
        new CountDownTimer(700,100) {
            @Override
            public void onTick(long l) {}
            @Override
            public void onFinish() {
                state.listener.onPositionChanged(6);
            }
        }.start();
    }
}
