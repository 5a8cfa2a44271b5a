/*
 * Click handler for the language bottom sheet that makes Chinese the app language. It saves the
 * choice through ThemeUtils, pushes the new locale into the activity's resources, then rebuilds
 * the screen so every view reloads its text.
 */
package app.settings.language;

import android.content.res.Configuration;
import android.view.View;

import app.common.ThemeUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.brinobex.learnwithfun.SettingsActivity;

import java.util.Locale;

/**
 * Switches to Chinese ("zh"), using the same steps as the other language listeners: dismiss, set
 * default, ThemeUtils.setLanguage, update resources, recreate.
 */
public class LocaleChineseClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final BottomSheetDialog dialog;

    public LocaleChineseClickListener(SettingsActivity activity, BottomSheetDialog dialog){
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Locale locale = new Locale("zh");
        // This also changes the process-wide default locale, so Locale-sensitive formatting
        // elsewhere follows the choice.
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        ThemeUtils.setLanguage(activity, "zh");
        activity.getResources().updateConfiguration(configuration, activity.getResources().getDisplayMetrics());
        activity.recreate();
    }

}
