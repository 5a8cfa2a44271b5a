/*
 * Click handler that dismisses the dialog passed to its constructor and does nothing else, leaving
 * coins, progress and views alone.
 */
package app.vehicles.dialogs;

import android.app.Dialog;
import android.view.View;

import com.brinobex.learnwithfun.Vehicles.AllVehiclesLevelActivity;

public class VehiclesCloseHelpPromptListener implements View.OnClickListener {

    /**
     * Held so onClick closes this exact dialog instance.
     */
    private final Dialog dialog;

    public VehiclesCloseHelpPromptListener(AllVehiclesLevelActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
