package app.vehicles.dialogs;

import android.content.Intent;
import android.view.View;

import com.brinobex.learnwithfun.MainActivity;
import com.brinobex.learnwithfun.Vehicles.AllVehiclesLevelActivity;
import app.common.ui.ScreenTransitions;

/**
 * Sends the player to MainActivity from the final reward dialog, then calls ScreenTransitions.slideBack with this
 * activity.
 */
public class VehiclesHomeListener implements View.OnClickListener {

    private final AllVehiclesLevelActivity activity;

    public VehiclesHomeListener(AllVehiclesLevelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        ScreenTransitions.slideBack(activity);
    }
}
