package app.quiz.ui;

import android.view.View;

/**
 * Swaps leftImage out for centerImage. GONE also frees the layout space leftImage took.
 */
public class HideViewClickHandler implements View.OnClickListener {
    public final AnswerViewHolder holder;
    
    public HideViewClickHandler(AnswerViewHolder holder) {
        this.holder = holder;
    }
    
    @Override
    public void onClick(View v) {
        holder.leftImage.setVisibility(View.GONE);
        holder.centerImage.setVisibility(View.VISIBLE);
    }
}
