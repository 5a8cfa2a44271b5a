/*
 * Holds the context, views, callback, player and counter shared by DifferenceCountPlusListener and
 * DifferenceCountMinusListener. Both listeners change counter, write it to label and use
 * centerImage for feedback.
 */
package app.quiz.ui;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.ImageView;
import android.widget.TextView;

import app.settings.language.PositionListener;

public class DifferenceCountViews {
    public Context context;
    public ImageView leftImage;
    public ImageView rightImage;
    public ImageView centerImage;
    public TextView label;
    public PositionListener callback;
    /**
     * Null until the first success sound. After that, it is replaced on each sound played.
     */
    public MediaPlayer player;

    /**
     * Start value. DifferenceCountMinusListener succeeds at 0, so five decrement taps are needed.
     */
    public int counter = 5;

    /**
     * The first two image arguments are not stored.
     */
    public DifferenceCountViews(Context context, ImageView unusedImage, ImageView unusedImage2, ImageView leftImage, ImageView rightImage, ImageView centerImage, TextView label, PositionListener callback) {
        this.context = context;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.centerImage = centerImage;
        this.label = label;
        this.callback = callback;
    }
}
