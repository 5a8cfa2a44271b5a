package app.quiz.ui;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.brinobex.learnwithfun.R;

import app.settings.language.PositionListener;
import app.common.ThemeUtils;

public class PuzzleBoard {

    public MediaPlayer player;
    public Context context;
    public ImageView imageH;
    public ImageView imageB;
    public ImageView imageC;
    public ImageView imageD;
    public ImageView imageE;
    public ImageView imageG;
    public ImageView imageF;
    public PositionListener host;

    /**
     * Argument order differs from field order: imageF comes before imageG.
     */
    public PuzzleBoard(Context context, ImageView imageH, ImageView imageB, ImageView imageC, ImageView imageD, ImageView imageE, ImageView imageF, ImageView imageG, PositionListener host) {
        this.context = context;
        this.imageH = imageH;
        this.imageB = imageB;
        this.imageC = imageC;
        this.imageD = imageD;
        this.imageE = imageE;
        this.imageG = imageG;
        this.imageF = imageF;
        this.host = host;
    }

    // finishes the level once all three pieces have been dropped
    public static void checkCompletion(PuzzleBoard host) {
        // Called after every accepted drop. Calls that find any of imageE, imageG or imageF still
        // showing do nothing, so only the last drop finishes the level.
        if (host.imageE.getVisibility() == View.GONE && host.imageG.getVisibility() == View.GONE && host.imageF.getVisibility() == View.GONE) {
            // Swaps imageB out for imageC before the feedback is shown.
            host.imageB.setVisibility(View.GONE);
            host.imageC.setVisibility(View.VISIBLE);

            if (ThemeUtils.isVolumeEnabled(host.context)) {
                host.player = MediaPlayer.create(host.context, R.raw.complate_level);
                host.player.start();
                host.player.setOnCompletionListener(MediaPlayer::release);
            }

            host.imageD.setImageResource(R.drawable.right);
            host.imageD.setVisibility(View.VISIBLE);
            Animation zoom = AnimationUtils.loadAnimation(host.context, R.anim.zoom);
            host.imageD.startAnimation(zoom);

            // Passes 17 to the host after 700 ms, once the zoom on imageD has played.
            new DelayedFinishTimer(host, 700, 100L).start();
        }
    }
}
