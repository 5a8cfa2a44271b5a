/*
 * Holds what SwipeTouchListener uses: the context for sound and animation, the rightImage that
 * shows the mark, the current player and the listener told of the next position.
 */
package app.quiz.ui;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.ImageView;

import app.settings.language.PositionListener;

public class SwipeViews {

    public MediaPlayer player;
    public Context context;
    public ImageView leftImage;
    public ImageView rightImage;
    public PositionListener host;

    public SwipeViews(Context context, ImageView leftImage, ImageView rightImage, PositionListener host) {
        this.context = context;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.host = host;
    }
}
