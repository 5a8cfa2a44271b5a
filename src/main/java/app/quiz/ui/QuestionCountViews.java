/*
 * Holds the shared state of a counting level: the context, three images, a score text, the sound
 * player and the position listener.
 */
package app.quiz.ui;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.ImageView;
import android.widget.TextView;

import app.settings.language.PositionListener;

public class QuestionCountViews {

    public MediaPlayer player;
    /**
     * The score starts at zero and is a plain field that listeners change directly; scoreLabel is
     * a TextView, so setText can show the number.
     */
    public int
            score = 0;
    public Context context;
    public ImageView leftImage;
    public ImageView centerImage;
    public ImageView rightImage;
    public TextView scoreLabel;
    public PositionListener host;

    public QuestionCountViews(Context context, ImageView leftImage, ImageView centerImage, ImageView rightImage, TextView scoreLabel, PositionListener host) {
        this.context = context;
        this.leftImage = leftImage;
        this.centerImage = centerImage;
        this.rightImage = rightImage;
        this.scoreLabel = scoreLabel;
        this.host = host;
    }
}
