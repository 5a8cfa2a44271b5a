/*
 * Shared views and state for the drag-and-drop level, filled by the constructor and used by
 * DropTouchHandler and DropZoneTouchHandler.
 */
package app.quiz.ui;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.settings.language.PositionListener;

public class DropGameViewHolder {
    public Context context;
    /**
     * Drop target: DropTouchHandler measures the drop against its screen position and size, and
     * hides it on success.
     */
    public ImageView leftImage;
    public ImageView rightImage;
    public ImageView centerImage;
    public TextView label;
    public RelativeLayout container;
    public PositionListener callback;
    /**
     * Holds the most recently created completion sound.
     */
    public MediaPlayer player;

    public DropGameViewHolder(Context context, ImageView unusedImage, ImageView leftImage, ImageView rightImage, ImageView centerImage, TextView label, RelativeLayout container, PositionListener callback) {
        this.context = context;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.centerImage = centerImage;
        this.label = label;
        this.container = container;
        this.callback = callback;
    }
}
