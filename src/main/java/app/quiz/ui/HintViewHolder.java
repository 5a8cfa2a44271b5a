/*
 * State holder that groups a text label, an image, the context, the position listener and a media
 * player slot. The constructor sets every field except player, which stays null until assigned.
 */
package app.quiz.ui;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.ImageView;
import android.widget.TextView;

import app.settings.language.PositionListener;

public class HintViewHolder {
    public TextView label;
    public ImageView image;
    public Context context; public PositionListener listener; public MediaPlayer player;

    public HintViewHolder(Context context, TextView label, ImageView image, PositionListener listener) {
        this.label=label;             this.context=context;
        this.listener=listener; this.image=image;
    }
}
