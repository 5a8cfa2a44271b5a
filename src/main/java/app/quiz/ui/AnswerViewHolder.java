package app.quiz.ui;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.ImageView;

import app.settings.language.PositionListener;

/**
 * State shared with CorrectAnswerClickListener2, which hides wrongImage, shows correctImage and
 * reports through listener. player is replaced by each MediaPlayer that listener creates.
 */
public class AnswerViewHolder {
    public ImageView leftImage;
    public ImageView centerImage;
    public ImageView rightImage;
    public ImageView wrongImage;
    public ImageView correctImage;

    public Context context; public PositionListener listener; public MediaPlayer player;

    public AnswerViewHolder(Context context,ImageView leftImage, ImageView centerImage,
                     ImageView rightImage, ImageView wrongImage, ImageView correctImage, PositionListener listener){

        this.context=context;           this.leftImage=leftImage;
        this.centerImage=centerImage;   this.rightImage=rightImage;
        this.wrongImage=wrongImage;     this.correctImage=correctImage;
        this.listener=listener;
    }
}
