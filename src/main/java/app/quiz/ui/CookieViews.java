package app.quiz.ui;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.ImageView;

import app.settings.language.PositionListener;

/**
 * State shared with LastCookieBiteListener, which hides lastCookie, shows correctImage and
 * reports through listener. player is replaced by each MediaPlayer that listener creates.
 */
public class CookieViews {
    public ImageView firstCookie;
    public ImageView secondCookie;
    public ImageView thirdCookie;
    public ImageView lastCookie;
    public ImageView correctImage;

    public Context context; public PositionListener listener; public MediaPlayer player;

    public CookieViews(Context context,ImageView firstCookie, ImageView secondCookie,
                     ImageView thirdCookie, ImageView lastCookie, ImageView correctImage, PositionListener listener){

        this.context=context;           this.firstCookie=firstCookie;
        this.secondCookie=secondCookie;   this.thirdCookie=thirdCookie;
        this.lastCookie=lastCookie;     this.correctImage=correctImage;
        this.listener=listener;
    }
}
