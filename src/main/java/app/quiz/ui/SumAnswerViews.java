package app.quiz.ui;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.ImageView;
import android.widget.TextView;

import app.settings.language.PositionListener;

 /**
  * Holds the answer for the plus and minus listeners. It starts at 0, the decrement
  * listener never takes it below 0, and the reward comes only at exactly 3.
  */
 public class SumAnswerViews {
        public int answer=0;
        public ImageView leftImage;
        public ImageView centerImage;
        public ImageView rightImage;
        public TextView answerLabel;

        public Context context;
        public PositionListener listener; public MediaPlayer player;

        public SumAnswerViews(Context context,ImageView sumImage,
                        ImageView leftImage, ImageView centerImage,
                        ImageView rightImage, TextView answerLabel, PositionListener listener) {

            this.context=context;           this.leftImage=leftImage;
            this.centerImage=centerImage;   this.rightImage=rightImage;
            this.answerLabel=answerLabel; this.listener=listener;

        }
    }
