/*
 * On click, replaces the owner's second image with its third: the second becomes GONE and the
 * third VISIBLE.
 */
package app.quiz.ui;

import android.view.View;

public class SwapViewsClickListener implements View.OnClickListener {

    public final EggHatchViews owner;

    public SwapViewsClickListener(EggHatchViews owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.secondImage.setVisibility(View.GONE);
        owner.thirdImage.setVisibility(View.VISIBLE);
    }
}
