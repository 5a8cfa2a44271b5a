/*
 * Switches the app to Japanese ("ja") when its bottom-sheet option is tapped. It closes the
 * dialog, sets the default and resource locales, and passes the code to ThemeUtils.setLanguage.
 */
package app.settings.language;

import android.content.res.Configuration;
import android.view.View;

import app.common.ThemeUtils;

import com.brinobex.learnwithfun.SettingsActivity;

import java.util.Locale;

public class JapaneseLanguageListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    public JapaneseLanguageListener(SettingsActivity activity, com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        Locale locale = new Locale("ja");
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        ThemeUtils.setLanguage(activity, "ja");
        activity.getResources().updateConfiguration(configuration, activity.getResources().getDisplayMetrics());
        // The activity is recreated last so that its freshly inflated views read strings under the
        // Japanese configuration.
        activity.recreate();
    }
}
