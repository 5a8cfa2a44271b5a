package app.quiz.ui;

import android.content.Context;
import android.widget.ImageView;

import app.settings.language.PositionListener;

/**
 * Holds the month views. wrongImage and feedbackImage are the marks beside the first two months,
 * and image is the mark beside the third.
 */
public class MonthViews extends CorrectHintState {
    public ImageView secondImage;
    public ImageView thirdImage;

    /**
     * firstImage is not stored.
     */
    public MonthViews(Context context, ImageView firstImage, ImageView secondImage, ImageView thirdImage, ImageView wrongImage, ImageView feedbackImage, ImageView image, PositionListener host) {
        this.context = context;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.wrongImage = wrongImage;
        this.feedbackImage = feedbackImage;
        this.image = image;
        this.host = host;
    }
}
