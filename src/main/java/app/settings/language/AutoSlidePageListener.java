/*
 * Restarts a three-second auto-scroll countdown on MainActivity's handler each time the pager
 * lands on a page.
 */
package app.settings.language;

import androidx.viewpager2.widget.ViewPager2;

import com.brinobex.learnwithfun.MainActivity;

public class AutoSlidePageListener extends ViewPager2.OnPageChangeCallback {
    @Override
    public void onPageSelected(int position) {
        // Removing the pending task first keeps only one countdown queued. A manual swipe
        // therefore delays the next automatic slide by a full 3000 ms instead of firing early.
        activity.handler.removeCallbacks(activity.autoScrollTask);
        activity.handler.postDelayed(activity.autoScrollTask, 3000);
    }

    public final MainActivity activity;

    public AutoSlidePageListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
