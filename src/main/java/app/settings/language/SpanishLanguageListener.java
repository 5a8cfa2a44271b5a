/*
 * Applies Spanish ("es") from the language bottom sheet. It dismisses the dialog and updates both
 * Locale's default and the activity's resource configuration. It also passes the code to
 * ThemeUtils.setLanguage.
 */
package app.settings.language;

import android.content.res.Configuration;
import android.view.View;

import app.common.ThemeUtils;

import com.brinobex.learnwithfun.SettingsActivity;

import java.util.Locale;

public class SpanishLanguageListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    public SpanishLanguageListener(SettingsActivity activity, com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Locale locale = new Locale("es");
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        ThemeUtils.setLanguage(activity, "es");
        activity.getResources().updateConfiguration(configuration, activity.getResources().getDisplayMetrics());
        // Recreating after the configuration update makes the new screen inflate its views with
        // Spanish strings.
        activity.recreate();
    }
}
