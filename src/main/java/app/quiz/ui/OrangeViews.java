/*
 * Keeps one level's context, orange images, result image and position callback together in public
 * fields, so that listeners given this holder can reach them.
 */
package app.quiz.ui;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.ImageView;

import app.settings.language.PositionListener;

/**
 * Holds the orange views. orangeFour is the half orange, and rightImage shows the result.
 */
public class OrangeViews {
    public Context context;
    /**
     * The constructor never assigns this, so it stays null until other code sets it.
     */
    public MediaPlayer player;
    public ImageView orangeTwo;
    public ImageView orangeThree;
    public ImageView orangeFour;
    public ImageView orangeFive;
    public ImageView rightImage;
    /**
     * Set once by the constructor, and not checked for null here.
     */
    public PositionListener callback;

    /**
     * orangeOne is not stored.
     */
    public OrangeViews(Context context, ImageView orangeOne, ImageView orangeTwo, ImageView orangeThree, ImageView orangeFour, ImageView orangeFive, ImageView rightImage, PositionListener callback) {
        this.context = context;
        this.orangeTwo = orangeTwo;
        this.orangeThree = orangeThree;
        this.orangeFour = orangeFour;
        this.orangeFive = orangeFive;
        this.rightImage = rightImage;
        this.callback = callback;
    }
}
