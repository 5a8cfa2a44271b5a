/*
 * Runs when a level's completion dialog is confirmed. It adds the level to the completed list,
 * stored as JSON under the "mind" preferences. It then returns to MainActivity after the last
 * level, or clears levelContent and shows the next level.
 */
package app.zalnetor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import app.common.ThemeUtils;
import app.common.ui.ScreenTransitions;
import com.google.gson.Gson;

import com.brinobex.learnwithfun.MainActivity;
import com.brinobex.learnwithfun.ZalneTor.ZalneTorActivity;

public class LevelCompleteListener implements View.OnClickListener {
	public final int level;
	public final Dialog dialog;
	public final ZalneTorActivity activity;

	public LevelCompleteListener(ZalneTorActivity activity, int level, Dialog dialog) {
		this.activity = activity;
		this.level = level;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		// A level already in the stored list is skipped, so repeating a level adds no duplicate
		// entry.
		if (!ThemeUtils.getMindLevels(activity).contains(level)) {
			if (activity.shownLevels != null)
				activity.shownLevels = ThemeUtils.getMindLevels(activity);
			activity.shownLevels.add(level);
			// persist the completed levels
			SharedPreferences.Editor editor = activity.getSharedPreferences("mind", Context.MODE_PRIVATE).edit();
			editor.putString("mind_level_complete", new Gson().toJson(activity.shownLevels));
			// commit writes synchronously, so the stored list is current before the next screen
			// appears.
			editor.commit();
		}

		// Levels count from 0, so with 10 entries in levelNumbers, level 9 is the last one.
		int lastLevel = activity.levelNumbers.length - 1;
		activity.canShowComplete = true;

		if (this.level == lastLevel) {
			this.dialog.dismiss();
			Intent intent = new Intent(activity, MainActivity.class);
			activity.startActivity(intent);
			ScreenTransitions.slideBack(activity);

		} else {
			this.dialog.dismiss();
			activity.levelContent.removeAllViews();
			// levelPos is set to the next level before showLevel receives the same value.
			activity.showLevel(activity.levelPos = this.level + 1);
		}
	}
}
