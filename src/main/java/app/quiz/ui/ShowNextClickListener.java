/*
 * On click, hides the owner's third image with GONE, freeing its layout space, and shows the
 * fourth image.
 */
package app.quiz.ui;

import android.view.View;

public class ShowNextClickListener implements View.OnClickListener {

    public final EggHatchViews owner;

    public ShowNextClickListener(EggHatchViews owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.thirdImage.setVisibility(View.GONE);
        owner.fourthImage.setVisibility(View.VISIBLE);
    }
}
