/*
 * State holder for a counting screen. It bundles three images, a text label, the context, the
 * position listener, a player slot and an int score.
 */
package app.quiz.ui;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.ImageView;
import android.widget.TextView;

import app.settings.language.PositionListener;

public class MonthCountViews {
    public ImageView leftImage;
    public ImageView centerImage;
    public ImageView rightImage;
    public TextView label;

    /**
     * The constructor does not set score, so each new instance begins at 0.
     */
    public int score=0;
    public Context context; public PositionListener listener; public MediaPlayer player;

    public MonthCountViews(Context context, ImageView leftImage, ImageView centerImage,
                    ImageView rightImage, TextView label, PositionListener listener) {
        this.context=context;         this.leftImage=leftImage;
        this.centerImage=centerImage; this.rightImage=rightImage;
        this.label=label;             this.listener=listener;
    }
}
