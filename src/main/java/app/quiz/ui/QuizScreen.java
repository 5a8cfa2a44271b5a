package app.quiz.ui;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.ImageView;

import app.settings.language.PositionListener;

/**
 * Holds the four options and the mark shown beside each. correctImage belongs to option A, and
 * wrongImage1 to wrongImage3 to options B to D.
 */
public class QuizScreen {
    public Context context;
    public MediaPlayer mediaPlayer;
    public ImageView optionB;
    public ImageView optionC;
    public ImageView optionD;
    public ImageView correctImage;
    public ImageView wrongImage1;
    public ImageView wrongImage2;
    public ImageView wrongImage3;
    public PositionListener listener;

    /**
     * optionA is not stored.
     */
    public QuizScreen(Context context, ImageView optionA, ImageView correctImage, ImageView optionB, ImageView wrongImage1, ImageView optionC, ImageView wrongImage2, ImageView optionD, ImageView wrongImage3, PositionListener listener) {
        this.context = context;
        this.correctImage = correctImage;
        this.optionB = optionB;
        this.wrongImage1 = wrongImage1;
        this.optionC = optionC;
        this.wrongImage2 = wrongImage2;
        this.optionD = optionD;
        this.wrongImage3 = wrongImage3;
        this.listener = listener;
    }
}
