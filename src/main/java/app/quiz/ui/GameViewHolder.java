/*
 * Shared state for the level handled by GreenButtonClickListener, which reads context, rightImage
 * and callback and stores each sound it creates in player.
 */
package app.quiz.ui;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.ImageView;

import app.settings.language.PositionListener;

public class GameViewHolder {
    public Context context;
    public ImageView leftImage;
    public ImageView rightImage;
    public PositionListener callback;
    public MediaPlayer player;
    
    public GameViewHolder(Context context, ImageView leftImage, ImageView rightImage, ImageView redButton, PositionListener callback) {
        this.context = context;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.callback = callback;
    }
}
