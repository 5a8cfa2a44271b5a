/*
 * Applies English ("en") from the language bottom sheet. It closes the sheet, sets the JVM default
 * locale and the activity resources' locale, and hands the code to ThemeUtils.setLanguage.
 */
package app.settings.language;

import android.content.res.Configuration;
import android.view.View;

import app.common.ThemeUtils;

import com.brinobex.learnwithfun.SettingsActivity;

import java.util.Locale;

public class EnglishLanguageListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    public EnglishLanguageListener(SettingsActivity activity, com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Locale locale = new Locale("en");
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        ThemeUtils.setLanguage(activity, "en");
        activity.getResources().updateConfiguration(configuration, activity.getResources().getDisplayMetrics());
        // The activity is rebuilt only after the resources are updated, so the new layouts pick up
        // English strings.
        activity.recreate();
    }
}
