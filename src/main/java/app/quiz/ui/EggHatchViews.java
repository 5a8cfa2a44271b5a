/*
 * Groups the context, four images, feedbackImage, a PositionListener and a counter into one
 * object. The listeners it is passed to share it, so they all see the same views and state.
 */
package app.quiz.ui;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.ImageView;

import app.settings.language.PositionListener;

/**
 * Holds the views shared by the swap, show-next and answer listeners.
 */
public class EggHatchViews {
    public Context context;
    /**
     * Overwritten by each answer sound played with volume on.
     */
    public MediaPlayer player;
    public ImageView feedbackImage;
    public ImageView firstImage;
    public ImageView secondImage;
    public ImageView thirdImage;
    public ImageView fourthImage;

    public PositionListener listener;
    /**
     * Starts at 0; nothing in this class changes it.
     */
    public int counter = 0;

    /**
     * Stores every argument. Player is not an argument, so it stays null until a sound is created.
     */
    public EggHatchViews(Context context, ImageView firstImage, ImageView secondImage, ImageView thirdImage, ImageView fourthImage, ImageView feedbackImage, PositionListener listener) {
        this.context = context;

        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;

        this.feedbackImage = feedbackImage;

        this.listener = listener;
    }
}
