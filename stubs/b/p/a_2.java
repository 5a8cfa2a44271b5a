// Stand-in for the activity-transition helper the code calls b.p.a_2 (its library is unknown, not served): c slides the new screen in, d slides the closing screen out.
package b.p;

import android.app.Activity;

public class a_2 {

    /** After starting an activity: the new screen slides in from the left over the fading old one. */
    public static void c(Activity activity) {
        activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.fade_out);
    }

    /** After going back: the closing screen slides out to the right over the fading-in previous one. */
    public static void d(Activity activity) {
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.slide_out_right);
    }
}
