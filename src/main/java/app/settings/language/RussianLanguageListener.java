/*
 * Switches the app to Russian when the Russian option in the bottom sheet is tapped. It closes the
 * sheet, makes "ru" the default and resource locale, and gives the code to ThemeUtils.setLanguage.
 */
package app.settings.language;

import android.content.res.Configuration;
import android.view.View;

import app.common.ThemeUtils;

import com.brinobex.learnwithfun.SettingsActivity;

import java.util.Locale;

public class RussianLanguageListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    public RussianLanguageListener(SettingsActivity activity, com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        Locale locale = new Locale("ru");
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        ThemeUtils.setLanguage(activity, "ru");
        activity.getResources().updateConfiguration(configuration, activity.getResources().getDisplayMetrics());
        // Recreation rebuilds the layouts so their text resolves against the Russian resources set
        // just above.
        activity.recreate();
    }
}
