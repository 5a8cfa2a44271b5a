/*
 * Click handler that makes Gujarati the app language. It closes the sheet, stores the code "gu"
 * through ThemeUtils, applies a Configuration holding the new locale to the activity's resources,
 * and recreates the activity so its views reload text.
 */
package app.settings.language;

import android.content.res.Configuration;
import android.view.View;

import app.common.ThemeUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.brinobex.learnwithfun.SettingsActivity;

import java.util.Locale;

/**
 * Switches to Gujarati ("gu"). The same code goes to both Locale and ThemeUtils.setLanguage; if they differ,
 * the two settings disagree.
 */
public class LocaleGujaratiClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final BottomSheetDialog dialog;

    public LocaleGujaratiClickListener(SettingsActivity activity, BottomSheetDialog dialog){
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Locale locale = new Locale("gu");
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        ThemeUtils.setLanguage(activity, "gu");
        // The resources are updated before recreate so that the rebuilt activity reads strings
        // that already use the new locale.
        activity.getResources().updateConfiguration(configuration, activity.getResources().getDisplayMetrics());
        activity.recreate();
    }

}
