package app.settings.language;

import android.content.res.Configuration;
import android.view.View;

import c.d.b.b.a_2;
import c.d.b.b.g.d_2;

import com.brinobex.learnwithfun.SettingsActivity;

import java.util.Locale;

/**
 * Switches to Portuguese ("pt"). Locale.setDefault also changes default number and date formatting
 * for the whole process, not only this activity.
 */
public class LocalePortugueseClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final d_2 dialog;

    public LocalePortugueseClickListener(SettingsActivity activity, d_2 dialog){
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Locale locale = new Locale("pt");
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        a_2.h(activity, "pt");
        activity.getResources().updateConfiguration(configuration, activity.getResources().getDisplayMetrics());
        // Recreate after updateConfiguration. In the reverse order, the new instance would read
        // the old locale.
        activity.recreate();
    }

}
