/*
 * The plus and minus listeners share one instance. Both change score, write it to scoreLabel, show
 * rightImage on success and then notify host.
 */
package app.quiz.ui;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.ImageView;
import android.widget.TextView;

import app.settings.language.PositionListener;

// SquareCountViews.java — views and click count used by SquareCountPlusListener
public class SquareCountViews {

    /**
     * Null until a success path runs with volume enabled.
     */
    public MediaPlayer player;
    /**
     * Starts at 0 and is raised by SquareCountPlusListener.
     */
    public int
            score = 0;
    public Context context;
    public ImageView leftImage;
    public ImageView centerImage;
    public ImageView rightImage;
    public TextView scoreLabel;
    /**
     * Gets position 3 once score has stayed at 4 for one second.
     */
    public PositionListener host;

    /**
     * squareImage is not stored.
     */
    public SquareCountViews(Context context, ImageView squareImage, ImageView leftImage, ImageView centerImage, ImageView rightImage, TextView scoreLabel, PositionListener host) {
        this.context = context;
        this.leftImage = leftImage;
        this.centerImage = centerImage;
        this.rightImage = rightImage;
        this.scoreLabel = scoreLabel;
        this.host = host;
    }
}
