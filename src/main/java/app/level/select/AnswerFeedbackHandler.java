/*
 * Gives tap feedback for a four-option question. Each option layout, A to D, gets a click listener
 * that checks its letter against the stored answer and shows a right or wrong mark with a zoom
 * animation on the matching feedback image. It also plays a sound when ThemeUtils reports volume
 * on. The constructor only stores references, so nothing reacts to taps until setupClickListeners
 * is called. A correct tap reports the level to the PositionListener after 700 ms, while a wrong
 * tap hides its mark after the same delay so another option can be tried.
 */
package app.level.select;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.common.ThemeUtils;
import app.settings.language.PositionListener;

import com.brinobex.learnwithfun.R;

public class AnswerFeedbackHandler {
    public Context context;
    /**
     * Mark images, one per option, that receive the right or wrong drawable; each is paired with
     * the option layout of the same letter.
     */
    public ImageView feedbackA, feedbackB, feedbackC, feedbackD;
    public RelativeLayout optionA, optionB, optionC, optionD;
    /**
     * Shared by all four handlers and holds only the most recently created sound; each player
     * releases itself on completion, so afterwards this reference may point to a released
     * instance.
     */
    public MediaPlayer player;
    /**
     * Passed unchanged to onPositionChanged when the correct option is tapped.
     */
    public int level;
    /**
     * Compared case-sensitively with "A", "B", "C" or "D"; any other value makes every option
     * count as wrong, and null throws on the first tap.
     */
    public String answer;
    public PositionListener listener;

    /**
     * Stores references only; call setupClickListeners afterwards to attach the tap handling.
     */
    public AnswerFeedbackHandler(Context context, int level, String answer, RelativeLayout optionA, RelativeLayout optionB, RelativeLayout optionC, RelativeLayout optionD, ImageView feedbackCorrectA, ImageView feedbackCorrectB, ImageView feedbackCorrectC, ImageView feedbackCorrectD, ImageView feedbackA, ImageView feedbackB, ImageView feedbackC, ImageView feedbackD, PositionListener listener) {
        this.context = context;
        this.listener = listener;
        this.answer =  answer;
        this.level = level;
        this.optionA = optionA;
        this.optionB = optionB;
        this.optionC = optionC;
        this.optionD = optionD;
        this.feedbackA = feedbackA;
        this.feedbackB = feedbackB;
        this.feedbackC = feedbackC;
        this.feedbackD = feedbackD;
    }

    /**
     * Attaches one handler per option; the four handlers differ only in the letter checked and the
     * feedback image drawn on, so a change to one should be mirrored in the other three. Calling
     * this again replaces the earlier handlers, since a view holds a single click listener.
     */
    public void setupClickListeners() {
        optionA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CountDownTimer countDownTimer = null;
                Animation animation = null;
                // Correct branch: plays the level-complete sound, shows the right mark and defers
                // the level report until the zoom has had 700 ms to play.
                if (answer.equals("A")) {
                    if(ThemeUtils.isVolumeEnabled(context)) {
                        player = MediaPlayer.create(context, R.raw.complate_level);
                        player.start();
                        // Releasing on completion frees each player without this class tracking
                        // it; when volume is off no player is created at all.
                        player.setOnCompletionListener(MediaPlayer::release);
                    }
                    feedbackA.setImageResource(R.drawable.right);
                    feedbackA.setVisibility(View.VISIBLE);
                    animation = AnimationUtils.loadAnimation(context, R.anim.zoom);
                    feedbackA.startAnimation(animation);
                    // Fires onFinish once after 700 ms; the 100 ms tick interval drives nothing
                    // because onTick is empty.
                    countDownTimer = new CountDownTimer(700, 100) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Not used
                        }

                        @Override
                        public void onFinish() {
                            // Runs on the UI thread, where the timer was created in onClick, so
                            // the listener can update views directly.
                            listener.onPositionChanged(level);
                        }
                    };
                } else {
                    // Wrong branch: same sound, mark and animation steps as the correct one, but
                    // with the wrong resources and no call to the listener.
                    if(ThemeUtils.isVolumeEnabled(context)) {
                        player = MediaPlayer.create(context, R.raw.wrong);
                        player.start();
                        player.setOnCompletionListener(MediaPlayer::release);
                    }
                    feedbackA.setImageResource(R.drawable.wrong);
                    feedbackA.setVisibility(View.VISIBLE);
                    animation = AnimationUtils.loadAnimation(context, R.anim.zoom);
                    feedbackA.startAnimation(animation);
                    countDownTimer = new CountDownTimer(700, 100) {
                        @Override
                        public void onTick(long millisUntilFinished) {

                        }

                        @Override
                        public void onFinish() {
                            // Clearing the zoom and then hiding resets the mark, so a later wrong
                            // tap on this option replays the same sequence from the start.
                            feedbackA.clearAnimation();
                            feedbackA.setVisibility(View.INVISIBLE);
                        }
                    };
                }
                // Started in both branches; each tap starts its own timer, so tapping the correct
                // option twice within 700 ms reports the level twice.
                countDownTimer.start();
            }
        });

        optionB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CountDownTimer countDownTimer = null;
                Animation animation = null;
                // Same flow as option A, checking for "B" and drawing on feedbackB.
                if (answer.equals("B")) {
                    if(ThemeUtils.isVolumeEnabled(context)) {
                        player = MediaPlayer.create(context, R.raw.complate_level);
                        player.start();
                        player.setOnCompletionListener(MediaPlayer::release);
                    }
                    feedbackB.setImageResource(R.drawable.right);
                    feedbackB.setVisibility(View.VISIBLE);
                    animation = AnimationUtils.loadAnimation(context, R.anim.zoom);
                    feedbackB.startAnimation(animation);
                    countDownTimer = new CountDownTimer(700, 100) {
                        @Override
                        public void onTick(long millisUntilFinished) {

                        }

                        @Override
                        public void onFinish() {
                            // Correct B: the level is reported only after the delay, never
                            // directly inside onClick.
                            listener.onPositionChanged(level);
                        }
                    };
                } else {
                    if(ThemeUtils.isVolumeEnabled(context)) {
                        player = MediaPlayer.create(context, R.raw.wrong);
                        player.start();
                        player.setOnCompletionListener(MediaPlayer::release);
                    }
                    feedbackB.setImageResource(R.drawable.wrong);
                    feedbackB.setVisibility(View.VISIBLE);
                    animation = AnimationUtils.loadAnimation(context, R.anim.zoom);
                    feedbackB.startAnimation(animation);
                    countDownTimer = new CountDownTimer(700, 100) {
                        @Override
                        public void onTick(long millisUntilFinished) {

                        }

                        @Override
                        public void onFinish() {
                            // Wrong B: the mark is cleared and hidden after 700 ms, leaving the
                            // option tappable again.
                            feedbackB.clearAnimation();
                            feedbackB.setVisibility(View.INVISIBLE);
                        }
                    };
                }
                countDownTimer.start();
            }
        });

        optionC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CountDownTimer countDownTimer = null;
                Animation animation = null;
                // Same flow again for option C, drawing on feedbackC.
                if (answer.equals("C")) {
                    if(ThemeUtils.isVolumeEnabled(context)) {
                        player = MediaPlayer.create(context, R.raw.complate_level);
                        player.start();
                        player.setOnCompletionListener(MediaPlayer::release);
                    }
                    feedbackC.setImageResource(R.drawable.right);
                    feedbackC.setVisibility(View.VISIBLE);
                    animation = AnimationUtils.loadAnimation(context, R.anim.zoom);
                    feedbackC.startAnimation(animation);
                    countDownTimer = new CountDownTimer(700, 100) {
                        @Override
                        public void onTick(long millisUntilFinished) {

                        }

                        @Override
                        public void onFinish() {
                            listener.onPositionChanged(level);
                        }
                    };
                } else {
                    if(ThemeUtils.isVolumeEnabled(context)){
                        player = MediaPlayer.create(context, R.raw.wrong);
                        player.start();
                        player.setOnCompletionListener(MediaPlayer::release);
                    }
                    feedbackC.setImageResource(R.drawable.wrong);
                    feedbackC.setVisibility(View.VISIBLE);
                    animation = AnimationUtils.loadAnimation(context, R.anim.zoom);
                    feedbackC.startAnimation(animation);
                    countDownTimer = new CountDownTimer(700, 100) {
                        @Override
                        public void onTick(long millisUntilFinished) {

                        }

                        @Override
                        public void onFinish() {
                            feedbackC.clearAnimation();
                            // Only feedbackC is hidden; marks on other options keep their own
                            // timers.
                            feedbackC.setVisibility(View.INVISIBLE);
                        }
                    };
                }
                countDownTimer.start();
            }
        });

        optionD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CountDownTimer countDownTimer = null;
                Animation animation = null;
                // Same flow for option D, drawing on feedbackD.
                if (answer.equals("D")) {
                    if(ThemeUtils.isVolumeEnabled(context)) {
                        player = MediaPlayer.create(context, R.raw.complate_level);
                        player.start();
                        player.setOnCompletionListener(MediaPlayer::release);
                    }
                    feedbackD.setImageResource(R.drawable.right);
                    feedbackD.setVisibility(View.VISIBLE);
                    animation = AnimationUtils.loadAnimation(context, R.anim.zoom);
                    feedbackD.startAnimation(animation);
                    countDownTimer = new CountDownTimer(700, 100) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Not used
                        }

                        @Override
                        public void onFinish() {
                            listener.onPositionChanged(level);
                        }
                    };
                } else {
                    if(ThemeUtils.isVolumeEnabled(context)) {
                        player = MediaPlayer.create(context, R.raw.wrong);
                        player.start();
                        player.setOnCompletionListener(MediaPlayer::release);
                    }
                    feedbackD.setImageResource(R.drawable.wrong);
                    feedbackD.setVisibility(View.VISIBLE);
                    animation = AnimationUtils.loadAnimation(context, R.anim.zoom);
                    feedbackD.startAnimation(animation);
                    countDownTimer = new CountDownTimer(700, 100) {
                        @Override
                        public void onTick(long millisUntilFinished) {

                        }

                        @Override
                        public void onFinish() {
                            // Wrong D hides only its own mark, so after quick wrong taps on
                            // several options their marks can be visible together until each timer
                            // ends.
                            feedbackD.clearAnimation();
                            feedbackD.setVisibility(View.INVISIBLE);
                        }
                    };
                }
                // Each click gets a fresh timer; none is kept, so a pending one cannot be
                // cancelled from here.
                countDownTimer.start();
            }
        });
    }
}
