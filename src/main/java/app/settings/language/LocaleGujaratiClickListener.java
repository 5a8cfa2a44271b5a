package app.settings.language;

import android.content.res.Configuration;
import android.view.View;

import c.d.b.b.a_2;
import c.d.b.b.g.d_2;

import com.brinobex.learnwithfun.SettingsActivity;

import java.util.Locale;

/**
 * Switches to Gujarati ("gu"). The same code goes to both Locale and a_2.h; if they differ, the
 * two settings disagree.
 */
public class LocaleGujaratiClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final d_2 dialog;

    public LocaleGujaratiClickListener(SettingsActivity activity, d_2 dialog){
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Locale locale = new Locale("gu");
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        a_2.h(activity, "gu");
        activity.getResources().updateConfiguration(configuration, activity.getResources().getDisplayMetrics());
        // Recreated only after updateConfiguration, so the new views pick up Gujarati resources.
        activity.recreate();
    }

}
