/*
 * Holds the context, image views, sound player slot and position listener that the cloud drag
 * listeners and DropFeedbackTimer receive.
 */
package app.quiz.ui;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.ImageView;

import app.settings.language.PositionListener;

/**
 * Holds the views used by FirstCloudDropListener and its feedback timer.
 */
public class DropZoneViews {
    public Context context;
    public MediaPlayer player;
    public ImageView zoneE;
    public ImageView zoneB;
    public ImageView zoneC;
    public ImageView zoneD;
    public ImageView zoneF;
    public ImageView zoneG;
    public PositionListener listener;

    public DropZoneViews(Context context,  ImageView item1,  ImageView extraView,  ImageView item2,  ImageView item3,  ImageView item4, ImageView dropImage, ImageView resultImage, PositionListener listener) {
        this.context = context;
        this.listener = listener;
        // item1 becomes zoneE, the drop target tested on release. dropImage becomes zoneF, which
        // is hidden on a hit, and resultImage becomes zoneG, which shows the feedback.
        this.zoneE = item1;
        this.zoneB = item2;
        this.zoneC = item3;
        this.zoneD = item4;
        this.zoneF = dropImage;
        this.zoneG = resultImage;

    }
}
