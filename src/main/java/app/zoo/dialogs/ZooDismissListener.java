package app.zoo.dialogs;

import android.app.Dialog;
import android.view.View;

import com.brinobex.learnwithfun.Zoo.AllZooLevelActivity;

public class ZooDismissListener implements View.OnClickListener {

    private final Dialog dialog;

    /**
     * Closes only the dialog passed in. It changes no level state or coins.
     */
    public ZooDismissListener(AllZooLevelActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
