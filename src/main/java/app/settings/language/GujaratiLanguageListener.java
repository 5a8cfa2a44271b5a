/*
 * Switches the app to Gujarati ("gu") from its bottom-sheet option. It closes the dialog and sets
 * Locale's default and the resource configuration to the new locale. It then records the code via
 * ThemeUtils.setLanguage and rebuilds the screen.
 */
package app.settings.language;

import android.content.res.Configuration;
import android.view.View;

import app.common.ThemeUtils;

import com.brinobex.learnwithfun.SettingsActivity;

import java.util.Locale;

public class GujaratiLanguageListener implements View.OnClickListener {

    public final SettingsActivity activity;
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    public GujaratiLanguageListener(SettingsActivity activity, com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Locale locale = new Locale("gu");
        Locale.setDefault(locale);
        Configuration configuration = new android.content.res.Configuration();
        configuration.locale = locale;
        ThemeUtils.setLanguage(activity, "gu");
        activity.getResources().updateConfiguration(configuration, activity.getResources().getDisplayMetrics());
        // Recreation must follow updateConfiguration; otherwise the rebuilt views would still
        // resolve strings with the previous locale.
        activity.recreate();
    }
}
