package app.quiz.ui;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.ImageView;
import android.widget.TextView;

import app.settings.language.PositionListener;

 /**
  * Holds lives for the increment and decrement lives listeners. It starts at 0, the decrement
  * listener never takes it below 0, and the reward comes only at exactly 3.
  */
 public class LivesViewHolder {
        public int lives=0;
        public ImageView leftImage;
        public ImageView centerImage;
        public ImageView rightImage;
        public TextView livesLabel;

        public Context context;
        public PositionListener listener; public MediaPlayer player;

        public LivesViewHolder(Context context,ImageView correctImage,
                        ImageView leftImage, ImageView centerImage,
                        ImageView rightImage, TextView livesLabel, PositionListener listener) {

            this.context=context;           this.leftImage=leftImage;
            this.centerImage=centerImage;   this.rightImage=rightImage;
            this.livesLabel=livesLabel; this.listener=listener;

        }
    }
