/*
 * Click handler for the language sheet that switches the app to Portuguese ("pt"). It sets the
 * default locale, saves the code through ThemeUtils.setLanguage, updates the resources, then
 * recreates the activity.
 */
package app.settings.language;

import android.content.res.Configuration;
import android.view.View;

import app.common.ThemeUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.brinobex.learnwithfun.SettingsActivity;

import java.util.Locale;

public class LocalePortugueseClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final BottomSheetDialog dialog;

    public LocalePortugueseClickListener(SettingsActivity activity, BottomSheetDialog dialog){
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Locale locale = new Locale("pt");
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        // A fresh Configuration with only the locale assigned is applied together with the current
        // display metrics in updateConfiguration below.
        configuration.locale = locale;
        ThemeUtils.setLanguage(activity, "pt");
        activity.getResources().updateConfiguration(configuration, activity.getResources().getDisplayMetrics());
        activity.recreate();
    }

}
