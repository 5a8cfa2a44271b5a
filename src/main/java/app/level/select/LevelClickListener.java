/*
 * Opens the game screen for a tapped level. The hosting activity's category picks the target
 * activity, the row position is sent as the "pos" extra, and a forward slide transition follows.
 * Categories other than mind, zoo, fruits and vehicles do nothing.
 */
package app.level.select;

import android.content.Intent;
import android.view.View;

import com.brinobex.learnwithfun.Combine.CombineActivity;
import com.brinobex.learnwithfun.Fruits.AllFruitsLevelActivity;
import com.brinobex.learnwithfun.ZalneTor.ZalneTorActivity;
import com.brinobex.learnwithfun.Vehicles.AllVehiclesLevelActivity;
import com.brinobex.learnwithfun.Zoo.AllZooLevelActivity;
import app.common.ui.ScreenTransitions;

public class LevelClickListener implements View.OnClickListener {
    public final LevelAdapter adapter;
    public final int position;

    public LevelClickListener(LevelAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Requires the adapter's host to be a CombineActivity; any other GameActivityBase throws
        // ClassCastException on tap.
        CombineActivity activity = (CombineActivity) adapter.host;
        Intent selectedIntent = null;
        if(activity.category.equals("mind")){
            selectedIntent = new Intent(activity, ZalneTorActivity.class);
        }else if(activity.category.equals("zoo")){
            selectedIntent = new Intent(activity, AllZooLevelActivity.class);
        }else if(activity.category.equals("fruits")){
            selectedIntent = new Intent(activity, AllFruitsLevelActivity.class);
        }else if(activity.category.equals("vehicles")){
            selectedIntent = new Intent(activity, AllVehiclesLevelActivity.class);
        }else {
            // History and unknown categories return before any launch or transition.
            return;
        }
        // Zero-based, the same index the adapter used for its unlocked check.
        selectedIntent.putExtra("pos",position);
        activity.startActivity(selectedIntent);
        ScreenTransitions.slideForward(activity);
    }
}
