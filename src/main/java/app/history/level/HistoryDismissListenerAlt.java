package app.history.level;

import android.app.Dialog;
import android.view.View;

import com.brinobex.learnwithfun.History.AllHistoryLevelActivity;

/**
 * Click handler that only dismisses its dialog; the activity argument is never stored.
 */
public class HistoryDismissListenerAlt implements View.OnClickListener {
    public final Dialog dialog;

    public HistoryDismissListenerAlt(
            AllHistoryLevelActivity activity,
            Dialog dialog
    ) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
