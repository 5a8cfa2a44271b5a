/*
 * Click handler that makes Korean the app language. It records the choice through ThemeUtils,
 * updates the activity's resource configuration, and recreates the activity so its layout is
 * rebuilt with Korean strings.
 */
package app.settings.language;

import android.content.res.Configuration;
import android.view.View;

import app.common.ThemeUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.brinobex.learnwithfun.SettingsActivity;

import java.util.Locale;

/**
 * Switches to Korean ("ko"). Keep the code identical in the Locale and the ThemeUtils.setLanguage call below.
 */
public class LocaleKoreanClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final BottomSheetDialog dialog;

    public LocaleKoreanClickListener(SettingsActivity activity, BottomSheetDialog dialog){
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The sheet is dismissed first so it is not left showing over the activity that recreate
        // destroys at the end.
        dialog.dismiss();
        Locale locale = new Locale("ko");
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        ThemeUtils.setLanguage(activity, "ko");
        activity.getResources().updateConfiguration(configuration, activity.getResources().getDisplayMetrics());
        activity.recreate();
    }

}
