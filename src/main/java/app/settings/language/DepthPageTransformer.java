/*
 * Squashes pager pages vertically by their distance from the centre.
 */
package app.settings.language;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.brinobex.learnwithfun.MainActivity;

public class DepthPageTransformer implements ViewPager2.PageTransformer {
    public DepthPageTransformer(MainActivity mainActivity) {
    }

    @Override
    public void transformPage(View page, float position) {
        // Scale is 1.0 at position 0 and 0.85 at ±1, and keeps shrinking beyond that, so 2 gives
        // 0.7.
        page.setScaleY(0.85f + (1 - Math.abs(position)) * 0.15f);
    }
}
