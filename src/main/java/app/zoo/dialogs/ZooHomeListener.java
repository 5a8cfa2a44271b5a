package app.zoo.dialogs;

import android.content.Intent;
import android.view.View;

import com.brinobex.learnwithfun.MainActivity;
import com.brinobex.learnwithfun.Zoo.AllZooLevelActivity;
import app.common.ui.ScreenTransitions;

public class ZooHomeListener implements View.OnClickListener {

    private final AllZooLevelActivity activity;

    /**
     * Used by the final reward dialog's next button to return to MainActivity, then calls
     * ScreenTransitions.slideBack with this activity.
     */
    public ZooHomeListener(AllZooLevelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        ScreenTransitions.slideBack(activity);
    }
}
