package app.history.level;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.brinobex.learnwithfun.History.AllHistoryLevelActivity;
import com.brinobex.learnwithfun.MainActivity;

import b.p.a_2;

/**
 * Advances the history quiz, or returns to the main screen after the last level.
 */
public class HistoryNextListener implements View.OnClickListener {
    public final AllHistoryLevelActivity activity;
    public final int levelIndex;
    public final Dialog dialog;

    public HistoryNextListener(AllHistoryLevelActivity allHistoryLevelActivity, int i, Dialog dialog) {
        this.activity = allHistoryLevelActivity;
        this.levelIndex = i;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // On the last index the method returns right after starting MainActivity, without
        // dismissing the dialog here.
        if (this.levelIndex == this.activity.levelNumbers.length - 1) {
            this.activity.startActivity(new Intent(this.activity, MainActivity.class));
            a_2.d(this.activity);
            return;
        }
        this.dialog.dismiss();
        this.activity.levelContent.removeAllViews();
        AllHistoryLevelActivity historyActivity = this.activity;
        // levelIndex is zero-based, e.g. index 3 of 10 opens index 4.
        historyActivity.levelPosition = this.levelIndex + 1;
        historyActivity.showLevel(historyActivity.levelPosition);
    }
}
