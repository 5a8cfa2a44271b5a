/*
 * Holds one screen's context, six image slots, a position listener and a media player field, so
 * its listeners can share them; the constructor stores each argument.
 */
package app.quiz.ui;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.ImageView;

import app.settings.language.PositionListener;

public class OddOneOutViews {
    public Context context;
    /**
     * Stays null until a listener assigns it.
     */
    public MediaPlayer player;
    public ImageView slotA;
    public ImageView slotB;
    public ImageView slotC;
    public ImageView slotD;
    public ImageView slotE;
    public ImageView slotF;
    public PositionListener listener;

    public OddOneOutViews(Context context,  ImageView slotA,  ImageView slotB,  ImageView slotC,  ImageView slotD,  ImageView slotE,  ImageView slotF, PositionListener listener) {
        this.context = context;
        this.listener = listener;
        this.slotA = slotA;
        this.slotB = slotB;
        this.slotC = slotC;
        this.slotD = slotD;
        this.slotE = slotE;
        this.slotF = slotF;

    }
}
