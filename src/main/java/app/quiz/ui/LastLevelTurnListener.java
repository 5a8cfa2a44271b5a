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

/**
 * Watches device rotation. Once the device is held at roughly 180 degrees, it shows the right mark
 * and starts LastLevelTurnTimer.
 */
public class LastLevelTurnListener extends OrientationEventListener {
    public final LastLevelTurnViews state;

    public LastLevelTurnListener(LastLevelTurnViews state, Context context) {
        super(context);
        this.state=state;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        // A level that was restarted or left takes its views away; its watcher stops then.
        if (!state.image.isAttachedToWindow()) {
            disable();
            return;
        }

        Log.e("Tag", String.valueOf(orientation));

        //Device turned roughly upside down
        if(state.enabled && (orientation > 170 && orientation < 198)){
           state.enabled=false;

           // Stop further callbacks, but only when the sensor can report orientation.
           if(state.orientationListener.canDetectOrientation())
               state.orientationListener.disable();

           if(ThemeUtils.isVolumeEnabled(state.context)){
                state.player=MediaPlayer.create(state.context,R.raw.complate_level);
                state.player.start();
                state.player.setOnCompletionListener(MediaPlayer::release);
            }


            state.image.setImageResource(R.drawable.right);
            state.image.setVisibility(View.VISIBLE);
            Animation animation= AnimationUtils.loadAnimation(state.context, R.anim.zoom);
            state.image.startAnimation(animation);

            //Wait a bit
            new LastLevelTurnTimer(state, 700, 100L).start();
        }
    }
}
