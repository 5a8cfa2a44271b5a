/*
 * State holder for RevealClickListener. It holds the scroll view that handler hides, the panel it
 * shows, the context, the position listener and a player slot.
 */
package app.quiz.ui;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import app.settings.language.PositionListener;

public class PanelViewHolder {
    public ImageView image;

    public ScrollView scroll;
    public Context context; public PositionListener listener; public MediaPlayer player;
    public LinearLayout panel;

    public PanelViewHolder(Context context,ImageView audioImage, ImageView audioImage2,ImageView audioImage3, ImageView audioImage4, ImageView audioImage5, ImageView audioImage6,
                    LinearLayout panel, ScrollView scroll, PositionListener listener){

        // image is taken from the sixth image argument, audioImage6.
        this.context=context; this.image=audioImage6; this.scroll=scroll;
        this.panel=panel;     this.listener=listener;
    }
}
