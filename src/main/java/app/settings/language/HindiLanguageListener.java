/*
 * Handles the Hindi option in the language bottom sheet. It dismisses the sheet and sets "hi" as
 * both the default locale and the resource locale. It also saves the code with
 * ThemeUtils.setLanguage and recreates the activity.
 */
package app.settings.language;

import android.content.res.Configuration;
import android.view.View;

import app.common.ThemeUtils;

import com.brinobex.learnwithfun.SettingsActivity;

import java.util.Locale;

public class HindiLanguageListener implements View.OnClickListener {

    public final SettingsActivity activity;

    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    public HindiLanguageListener(SettingsActivity activity, com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Locale locale = new Locale("hi");
        Locale.setDefault(locale);
        Configuration configuration= new Configuration();
        configuration.locale = locale;
        ThemeUtils.setLanguage(activity, "hi");
        activity.getResources().updateConfiguration(configuration, activity.getResources().getDisplayMetrics());
        // Without recreating, the visible screen would keep its earlier language until the next
        // time it is rebuilt.
        activity.recreate();
    }
}
