/*
 * Bundles one screen's context, text and image views, a sound player slot, a position listener and
 * a counter, so its listeners can share them through one object.
 */
package app.quiz.ui;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.ImageView;
import android.widget.TextView;

import app.settings.language.PositionListener;

/**
 * Holds the views and click count shared by DiceCountPlusListener.
 */
public class DiceCountViews {
    public Context context;
    /**
     * The constructor does not set this, so it stays null until a listener assigns it.
     */
    public MediaPlayer player;
    public ImageView feedbackImage;
    public TextView counterView;
    public ImageView firstImage;
    public ImageView secondImage;

    public PositionListener listener;
    /**
     * Starts at zero for each new instance.
     */
    public int counter = 0;
    public ImageView thirdImage;

    public DiceCountViews(Context context, TextView answerView, TextView counterView, ImageView firstImage, ImageView secondImage, ImageView thirdImage, ImageView feedbackImage, PositionListener listener) {
        this.context = context;
        this.counterView = counterView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.feedbackImage = feedbackImage;
        this.listener = listener;
    }
}
