/*
 * Counts clicks in the shared owner.counter, and on the seventh click hides firstImage and shows
 * secondImage.
 */
package app.quiz.ui;

import android.view.View;

// CountClickListener.java — counts clicks and swaps the images on the seventh
public class CountClickListener implements View.OnClickListener {
    public final EggHatchViews owner;

    public CountClickListener(EggHatchViews owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.counter++;
        // Equality rather than >= means only the click that makes the count exactly 7 swaps the
        // images; later clicks keep counting with no effect.
        if (owner.counter == 7) {
            this.owner.firstImage.setVisibility(View.GONE);
            this.owner.secondImage.setVisibility(View.VISIBLE);
        }
    }
}
