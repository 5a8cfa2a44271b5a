/*
 * Watches device orientation readings and, the first time one lands in the near-upside-down
 * window, plays the completion sound when volume is on and zooms a tick into leftImage. It then
 * starts an ArrowTurnTimer that hands 13 to the callback after 700 ms. The shared ArrowTurnViews
 * holder carries every view and flag used here.
 */
package app.quiz.ui;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.brinobex.learnwithfun.R;

import app.common.ThemeUtils;

public class ArrowTurnListener extends OrientationEventListener {
    public final ArrowTurnViews holder;
    
    public ArrowTurnListener(ArrowTurnViews holder, Context context) {
        super(context);
        this.holder = holder;
    }
    
    @Override
    public void onOrientationChanged(int i) {
        // A level that was restarted or left takes its views away; its listener stops then.
        if (!holder.leftImage.isAttachedToWindow()) {
            disable();
            return;
        }
        Log.e("Tag", String.valueOf(i));
        // Solved once the device is turned roughly upside down
        if (holder.enabled && i > 170 && i < 198) {
            holder.enabled = false;
            if (holder.orientationListener.canDetectOrientation()) {
                holder.orientationListener.disable();
            }
            if (ThemeUtils.isVolumeEnabled(holder.context)) {
                holder.player = MediaPlayer.create(holder.context, R.raw.complate_level);
                holder.player.start();
                holder.player.setOnCompletionListener(MediaPlayer::release);
            }
            holder.leftImage.setImageResource(R.drawable.right);
            holder.leftImage.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(holder.context, R.anim.zoom);
            holder.leftImage.startAnimation(animation);

            new ArrowTurnTimer(holder, 700, 100L).start();
        }
    }
}
