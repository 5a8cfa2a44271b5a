package app.quiz.ui;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.ImageView;

/**
 * The views AprilWrongListener and MarchWrongListener flash the wrong mark on.
 */
public class WrongAnswerState {
    public Context context;
    public MediaPlayer player;
    public ImageView wrongImage;
    public ImageView feedbackImage;
}
