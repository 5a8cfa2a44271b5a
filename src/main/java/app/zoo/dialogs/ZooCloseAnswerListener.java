/*
 * Click handler that only dismisses the answer dialog it was given; ZooHintListener attaches it to
 * that dialog's next button.
 */
package app.zoo.dialogs;

import android.app.Dialog;
import android.view.View;

import com.brinobex.learnwithfun.Zoo.AllZooLevelActivity;

public class ZooCloseAnswerListener implements View.OnClickListener {

    private final Dialog   dialog;

    public ZooCloseAnswerListener(AllZooLevelActivity activity, Dialog dialog) {
        this.dialog   = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
