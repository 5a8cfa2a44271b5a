package app.fruits.level;

import android.content.Intent;
import android.view.View;

import com.brinobex.learnwithfun.Fruits.AllFruitsLevelActivity;
import com.brinobex.learnwithfun.MainActivity;

import b.p.a_2;

/**
 * Returns from the fruits level screen to MainActivity; a_2.d runs after the start request.
 */
public class GoToMainListener implements View.OnClickListener {
    public final AllFruitsLevelActivity activity;

    public GoToMainListener(AllFruitsLevelActivity allFruitsLevelActivity) {
        this.activity = allFruitsLevelActivity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        a_2.d(activity);
    }
}
