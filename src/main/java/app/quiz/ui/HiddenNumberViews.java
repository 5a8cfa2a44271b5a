package app.quiz.ui;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.ImageView;
import android.widget.TextView;

import app.settings.language.PositionListener;

/**
 * Holds the click count for HiddenNumberPlusListener. counter starts at 0, rises by one per click,
 * and the reward fires only at exactly 11.
 */
public class HiddenNumberViews {
    public int counter=0;
    public ImageView leftImage;
    public ImageView centerImage;
    public ImageView rightImage;
    public TextView counterLabel;

    public Context context;
    public PositionListener listener; public MediaPlayer player;

    public HiddenNumberViews(Context context,ImageView numberImage,
                      ImageView leftImage, ImageView centerImage,
                      ImageView rightImage, TextView counterLabel, PositionListener listener) {

        this.context=context;           this.leftImage=leftImage;
        this.centerImage=centerImage;   this.rightImage=rightImage;
        this.counterLabel=counterLabel; this.listener=listener;
    }
}
