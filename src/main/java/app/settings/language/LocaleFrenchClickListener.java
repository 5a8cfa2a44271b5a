package app.settings.language;

import android.content.res.Configuration;
import android.view.View;

import app.common.ThemeUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.brinobex.learnwithfun.SettingsActivity;

import java.util.Locale;

/**
 * Applies French ("fr") on click. The sibling listeners differ only in the language code, which
 * must match in the Locale and the ThemeUtils.setLanguage call.
 */
public class LocaleFrenchClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final BottomSheetDialog dialog;

    public LocaleFrenchClickListener(SettingsActivity activity, BottomSheetDialog dialog){
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Locale locale = new Locale("fr");
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        ThemeUtils.setLanguage(activity, "fr");
        activity.getResources().updateConfiguration(configuration, activity.getResources().getDisplayMetrics());
        // Runs last, after updateConfiguration, so the rebuilt activity loads its strings in
        // French.
        activity.recreate();
    }

}
