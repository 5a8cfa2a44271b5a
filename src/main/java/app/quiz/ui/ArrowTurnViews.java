/*
 * Shared state for the orientation level, read and written by ArrowTurnListener.
 */
package app.quiz.ui;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.OrientationEventListener;
import android.widget.ImageView;

import app.settings.language.PositionListener;

public class ArrowTurnViews {
    public Context context;
    public ImageView leftImage;
    public PositionListener callback;
    public MediaPlayer player;
    /**
     * The constructor does not set this. It must be assigned before a matching reading arrives,
     * because the listener calls it at that point.
     */
    public OrientationEventListener orientationListener;
    public boolean enabled = true;
    
    public ArrowTurnViews(Context context, ImageView unusedImage, ImageView leftImage, PositionListener callback) {
        this.context = context;
        this.leftImage = leftImage;
        this.callback = callback;
    }
}
