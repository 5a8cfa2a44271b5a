package app.history.level;

import android.app.Dialog;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import c.b.a.a.a_2;

import com.brinobex.learnwithfun.History.AllHistoryLevelActivity;
import com.brinobex.learnwithfun.R;

/**
 * Shows one history answer in its own dialog; unlike the fruits version it charges no coins and
 * loads no banner.
 */
public class HistoryAnswerListener implements View.OnClickListener {
    public final AllHistoryLevelActivity activity;
    public final Dialog dialog;
    public final int answerIndex;

    public HistoryAnswerListener(
            AllHistoryLevelActivity activity, Dialog dialog, int position
    ) {
        this.activity = activity;
        this.dialog = dialog;
        this.answerIndex = position;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();

        int position = answerIndex;

        // Show the answer
        Dialog alert   = new Dialog(activity);
        alert.setContentView(R.layout.answer_2);
        RelativeLayout next = (RelativeLayout) a_2.m(
                0,
                alert.getWindow(),
                alert,
                R.id.mFullAnswer);

        // The view with id next is the one that gets the dismiss handler below.
        RelativeLayout mFullAnswer = alert.findViewById(R.id.next);
        TextView mTxtAnswer = alert.findViewById(R.id.mTxtAnswer);

        // answerIndex must be a valid index into answers.
        mTxtAnswer.setText(activity.answers[position]);
        alert.show();

        mFullAnswer.setOnClickListener(
                new HistoryDismissListenerAlt(activity, alert));

    }
}
