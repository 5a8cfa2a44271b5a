/*
 * Switches the app to Bengali ("bn") when its bottom-sheet option is tapped. It dismisses the
 * dialog and sets the default and resource locale. It also stores the code through
 * ThemeUtils.setLanguage and rebuilds the activity.
 */
package app.settings.language;

import android.content.res.Configuration;
import android.view.View;

import app.common.ThemeUtils;

import com.brinobex.learnwithfun.SettingsActivity;

import java.util.Locale;

public class BengaliLanguageListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    public BengaliLanguageListener(SettingsActivity activity, com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // Two-letter language code with no country; the same string is passed to ThemeUtils.setLanguage below.
        Locale locale = new Locale("bn");
        Locale.setDefault(locale);
        // A new Configuration with only the locale field set is what updateConfiguration receives
        // below.
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        ThemeUtils.setLanguage(activity, "bn");
        activity.getResources().updateConfiguration(configuration, activity.getResources().getDisplayMetrics());
        // Recreating the activity re-inflates its layouts, so every visible string is looked up
        // again under the Bengali locale.
        activity.recreate();
    }
}
