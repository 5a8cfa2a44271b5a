// Stand-in for the activity-transition helper the code calls after navigating (its library is unknown, not served): slideForward slides the new screen in, slideBack slides the closing screen out.
package app.common.ui;

import android.app.Activity;

public class ScreenTransitions {

    /** After starting an activity: the new screen slides in from the left over the fading old one. */
    public static void slideForward(Activity activity) {
        activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.fade_out);
    }

    /** After going back: the closing screen slides out to the right over the fading-in previous one. */
    public static void slideBack(Activity activity) {
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.slide_out_right);
    }
}
