package app.quiz.ui;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.ImageView;
import android.widget.TextView;

import app.settings.language.PositionListener;

// CounterViews.java — views and click count used by CounterClickListener
public class CounterViews {

    public MediaPlayer player;
    /**
     * Starts at 0 and is raised by CounterClickListener.
     */
    public int
            score = 0;
    public Context context;
    public ImageView leftImage;
    public ImageView centerImage;
    public ImageView rightImage;
    public TextView scoreLabel;
    public PositionListener host;

    /**
     * view1 has no field; view2, view3 and view4 become leftImage, centerImage and rightImage in
     * that order.
     */
    public CounterViews(Context context, ImageView view1, ImageView view2, ImageView view3, ImageView view4, TextView scoreLabel, PositionListener host) {
        this.context = context;
        this.leftImage = view2;
        this.centerImage = view3;
        this.rightImage = view4;
        this.scoreLabel = scoreLabel;
        this.host = host;
    }
}
