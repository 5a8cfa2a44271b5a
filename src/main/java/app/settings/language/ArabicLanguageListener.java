package app.settings.language;

import android.content.res.Configuration;
import android.view.View;

import c.d.b.b.a_2;

import com.brinobex.learnwithfun.SettingsActivity;

import java.util.Locale;

public class ArabicLanguageListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final c.d.b.b.g.d_2 dialog;

    public ArabicLanguageListener(SettingsActivity activity, c.d.b.b.g.d_2 dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Closed before recreate() so the dialog is not still showing on the activity being torn
        // down.
        dialog.dismiss();
        Locale locale = new Locale("ar");
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        a_2.h(activity, "ar");
        activity.getResources().updateConfiguration(configuration, activity.getResources().getDisplayMetrics());
        // Rebuilds the screen so views reload their text in the new locale.
        activity.recreate();
    }
}
