package app.quiz.ui;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import app.settings.language.PositionListener;

/**
 * Holds the drop slots. slotB grows with each accepted drop until all four items are gone.
 */
public class DropTargetScaler {

    public PositionListener listener;
    public Context context;
    public ImageView slotA;
    public ImageView slotB;
    public ImageView slotC;
    public ImageView slotD;
    public ImageView slotE;
    public ImageView slotF;
    public float scale = 1; // default scale

    // Store the flag whether the
    // problem was solved or not
    public boolean solved = false;

    public static void onDropAccepted(DropTargetScaler owner, View droppedItem) {
        // increase the scale
        Log.e("Tag",String.valueOf( owner.scale +=0.2F ));
        // Hidden before the check below, so the last drop counts itself.
        droppedItem.setVisibility(View.GONE);

        // set the new scale
        owner.slotB.setScaleX(owner.scale);
        owner.slotB.setScaleY(owner.scale);


        // set solved flag if all four items have been dropped
        // on target successfully
        if (owner.slotA.getVisibility() == View.GONE && owner.slotC.getVisibility() == View.GONE
                && owner.slotD.getVisibility() == View.GONE && owner.slotE.getVisibility() == View.GONE) {
            owner.solved = true;
        }
    }

    public MediaPlayer player;
    public DropTargetScaler(Context context,ImageView slotA, ImageView slotB, ImageView slotC, ImageView slotD, ImageView slotE, ImageView slotF, PositionListener listener) {
        this.context= context;
        this.slotA = slotA;
        this.slotB = slotB;
        this.slotC = slotC;
        this.slotD = slotD;
        this.slotE = slotE;
        this.slotF = slotF;

        this.listener = listener;
    }

}
