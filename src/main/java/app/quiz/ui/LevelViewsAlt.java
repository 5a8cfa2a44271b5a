package app.quiz.ui;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.ImageView;

import app.settings.language.PositionListener;

/**
 * Holds the views shared by the swap, show-next and answer listeners.
 */
public class LevelViewsAlt {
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
    public int counter = 0;

    public LevelViewsAlt(Context context, ImageView longerView, ImageView secondImage, ImageView thirdImage, ImageView lastImage, ImageView feedbackImage, PositionListener listener) {
        this.context = context;

        // longerView is stored as firstImage and lastImage as fourthImage.
        this.firstImage = longerView;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = lastImage;

        this.feedbackImage = feedbackImage;

        this.listener = listener;
    }
}
