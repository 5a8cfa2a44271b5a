/*
 * Click handler that dismisses the dialog passed to its constructor and does nothing else, leaving
 * coins and level progress untouched.
 */
package app.zoo.dialogs;

import android.app.Dialog;
import android.view.View;

import com.brinobex.learnwithfun.Zoo.AllZooLevelActivity;

public class ZooCloseHelpPromptListener implements View.OnClickListener {

    private final Dialog dialog;

    public ZooCloseHelpPromptListener(AllZooLevelActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
