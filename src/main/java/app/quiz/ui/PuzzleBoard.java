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
    public ImageView emptySpot;
    public ImageView slimImage;
    public ImageView fatImage;
    public ImageView rightImage;
    public ImageView firstBurger;
    public ImageView secondBurger;
    public ImageView thirdBurger;
    public PositionListener host;

    /**
     * Argument order differs from field order: thirdBurger comes before secondBurger.
     */
    public PuzzleBoard(Context context, ImageView emptySpot, ImageView slimImage, ImageView fatImage, ImageView rightImage, ImageView firstBurger, ImageView thirdBurger, ImageView secondBurger, PositionListener host) {
        this.context = context;
        this.emptySpot = emptySpot;
        this.slimImage = slimImage;
        this.fatImage = fatImage;
        this.rightImage = rightImage;
        this.firstBurger = firstBurger;
        this.secondBurger = secondBurger;
        this.thirdBurger = thirdBurger;
        this.host = host;
    }

    // finishes the level once all three pieces have been dropped
    public static void checkCompletion(PuzzleBoard host) {
        // Called after every accepted drop. Calls that find any of firstBurger, secondBurger or thirdBurger still
        // showing do nothing, so only the last drop finishes the level.
        if (host.firstBurger.getVisibility() == View.GONE && host.secondBurger.getVisibility() == View.GONE && host.thirdBurger.getVisibility() == View.GONE) {
            // Swaps slimImage out for fatImage before the feedback is shown.
            host.slimImage.setVisibility(View.GONE);
            host.fatImage.setVisibility(View.VISIBLE);

            if (ThemeUtils.isVolumeEnabled(host.context)) {
                host.player = MediaPlayer.create(host.context, R.raw.complate_level);
                host.player.start();
                host.player.setOnCompletionListener(MediaPlayer::release);
            }

            host.rightImage.setImageResource(R.drawable.right);
            host.rightImage.setVisibility(View.VISIBLE);
            Animation zoom = AnimationUtils.loadAnimation(host.context, R.anim.zoom);
            host.rightImage.startAnimation(zoom);

            // Passes 17 to the host after 700 ms, once the zoom on rightImage has played.
            new DelayedFinishTimer(host, 700, 100L).start();
        }
    }
}
