/*
 * Raises the score in MonthCountViews by one per tap. When the score equals 12, it confirms the
 * value a second later. It then shows the right mark with the optional sound and reports position
 * 28 after 700 ms more. It shares the score with MonthCountMinusListener, so either button can
 * reach 12 and either can cancel a pending success.
 */
package app.quiz.ui;

import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.brinobex.learnwithfun.R;

import app.common.ThemeUtils;

/**
 * Success comes when score counts up to exactly 12. score has no upper bound.
 */
public class MonthCountPlusListener implements View.OnClickListener {
    public final MonthCountViews holder;
    
    public MonthCountPlusListener(MonthCountViews holder) {
        this.holder = holder;
    }
    
    @Override
    public void onClick(View v) {
        // No guard applies, so every tap increments and relabels. For example, 11 becomes 12 and
        // starts the timer, while 12 becomes 13 and starts nothing.
        ++holder.score;
        holder.label.setText(String.valueOf(holder.score));
        // This is equality, not >=. A tap past 12 skips the check until the score comes back to
        // 12.
        if (holder.score == 12) {
            new CountDownTimer(1000, 100) {
                @Override
                public void onTick(long millisUntilFinished) { }
                @Override
                public void onFinish() {
                    // Confirmed after 1 s, so a further tap in that second cancels the success.
                    if (holder.score == 12) {
                        if (ThemeUtils.isVolumeEnabled(holder.context)) {
                            holder.player = MediaPlayer.create(holder.context, R.raw.complate_level);
                            holder.player.start();
                            // The completion listener releases this player when playback ends. The
                            // minus listener instead releases its player in its final timer.
                            holder.player.setOnCompletionListener(MediaPlayer::release);
                        }
                        holder.rightImage.setImageResource(R.drawable.right);
                        holder.rightImage.setVisibility(View.VISIBLE);
                        Animation loadAnimation = AnimationUtils.loadAnimation(holder.context, R.anim.zoom);
                        holder.rightImage.startAnimation(loadAnimation);
                        
                        new CountDownTimer(700, 100L) {
                            @Override
                            public void onTick(long millisUntilFinished) { }
                            @Override
                            public void onFinish() {
                                // This fires 1000 + 700 = 1700 ms after the tap that made 12, and
                                // the score is not checked again.
                                holder.listener.onPositionChanged(28);
                            }
                        }.start();
                    }
                }
            }.start();
        }
    }
}
