/*
 * Click handler that dismisses the dialog passed at construction, so any view it is set on closes
 * that dialog when tapped.
 */
package app.fruits.level;

import android.app.Dialog;
import android.view.View;

import com.brinobex.learnwithfun.Fruits.AllFruitsLevelActivity;

public class CloseHelpPromptListener implements View.OnClickListener {
    public final Dialog dialog;

    public CloseHelpPromptListener(AllFruitsLevelActivity allFruitsLevelActivity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
