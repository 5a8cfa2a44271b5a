/*
 * Switches the app to Arabic when the Arabic option in the language bottom sheet is tapped. It
 * closes the sheet, makes "ar" the default locale, passes the code to ThemeUtils.setLanguage, and
 * pushes the locale into the activity's resources.
 */
package app.settings.language;

import android.content.res.Configuration;
import android.view.View;

import app.common.ThemeUtils;

import com.brinobex.learnwithfun.SettingsActivity;

import java.util.Locale;

public class ArabicLanguageListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    public ArabicLanguageListener(SettingsActivity activity, com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        Locale locale = new Locale("ar");
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        ThemeUtils.setLanguage(activity, "ar");
        activity.getResources().updateConfiguration(configuration, activity.getResources().getDisplayMetrics());
        // The views already on screen keep their old text until the activity is rebuilt, so
        // recreating it must come last.
        activity.recreate();
    }
}
