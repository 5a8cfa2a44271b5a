package app.vehicles.dialogs;

import android.content.Intent;
import android.view.View;

import com.brinobex.learnwithfun.MainActivity;
import com.brinobex.learnwithfun.Vehicles.AllVehiclesLevelActivity;

/**
 * Sends the player to MainActivity from the final reward dialog, then calls b.p.a_2.d with this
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
        b.p.a_2.d(activity);
    }
}
