/*
 * State holder read by option click handlers such as VisibleAnswerClickListener, which checks
 * centerImage's visibility and draws the right mark into rightImage.
 */
package app.quiz.ui;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.ImageView;

import app.settings.language.PositionListener;
import safety.com.br.android_shake_detector.core.ShakeDetector;

public class OptionViewHolder {
    public ImageView leftImage;
    public ImageView centerImage;
    public ImageView rightImage;

    /**
     * The constructor does not set shakeDetector or player, so both stay null until something
     * assigns them.
     */
    public ShakeDetector shakeDetector;
    public Context context;
    public PositionListener listener; public MediaPlayer player;

    public OptionViewHolder(Context context, ImageView wrongImage,
                     ImageView leftImage, ImageView centerImage,
                     ImageView rightImage, ImageView correctImage, PositionListener listener) {

        this.context=context;           this.leftImage=leftImage;
        this.centerImage=centerImage;   this.rightImage=rightImage;
        this.listener=listener;
    }
}
