/*
 * Click handler set on the next button of the final-level coin dialog in LevelCompleteListener; it
 * starts MainActivity from the fruits level activity and then applies the back slide transition.
 */
package app.fruits.level;

import android.content.Intent;
import android.view.View;

import com.brinobex.learnwithfun.Fruits.AllFruitsLevelActivity;
import com.brinobex.learnwithfun.MainActivity;

import app.common.ui.ScreenTransitions;

/**
 * Returns from the fruits level screen to MainActivity; ScreenTransitions.slideBack runs after the start request.
 */
public class GoToMainListener implements View.OnClickListener {
    public final AllFruitsLevelActivity activity;

    public GoToMainListener(AllFruitsLevelActivity allFruitsLevelActivity) {
        this.activity = allFruitsLevelActivity;
    }

    @Override
    public void onClick(View v) {
        // The dialog holding the button is not dismissed here; the handler only requests
        // MainActivity.
        activity.startActivity(new Intent(activity, MainActivity.class));
        ScreenTransitions.slideBack(activity);
    }
}
