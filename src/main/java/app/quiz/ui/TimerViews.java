package app.quiz.ui;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.ImageView;

import app.settings.language.PositionListener;

/**
 * Holds the context, images, sound player and position listener that TimedLongClickListener uses.
 * leftImage animates and hides, rightImage appears, scoreLabel shows the right mark and host
 * receives the next position.
 */
public class TimerViews {

    public MediaPlayer player;
    public Context context;
    public ImageView leftImage;
    public ImageView centerImage;
    public ImageView rightImage;
    public ImageView scoreLabel;
    public PositionListener host;

    public TimerViews(Context context, ImageView leftImage, ImageView centerImage, ImageView rightImage, ImageView view3, ImageView scoreLabel, PositionListener host) {
        this.context = context;
        this.leftImage = leftImage;
        this.centerImage = centerImage;
        this.rightImage = rightImage;
        this.scoreLabel = scoreLabel;
        this.host = host;
    }
}
