package app.settings.language;

import android.content.res.Configuration;
import android.view.View;

import c.d.b.b.a_2;
import c.d.b.b.g.d_2;

import com.brinobex.learnwithfun.SettingsActivity;

import java.util.Locale;

/**
 * Switches to Korean ("ko"). Keep the code identical in the Locale and the a_2.h call below.
 */
public class LocaleKoreanClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final d_2 dialog;

    public LocaleKoreanClickListener(SettingsActivity activity, d_2 dialog){
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Locale locale = new Locale("ko");
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        a_2.h(activity, "ko");
        activity.getResources().updateConfiguration(configuration, activity.getResources().getDisplayMetrics());
        // Must stay the final call, so the activity is rebuilt with the configuration updated
        // above.
        activity.recreate();
    }

}
