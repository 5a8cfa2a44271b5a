package app.quiz.ui;

import android.view.View;

/**
 * Swaps centerImage out for rightImage.
 */
public class HideViewClickHandler2 implements View.OnClickListener {
    public final AnswerViewHolder holder;
    
    public HideViewClickHandler2(AnswerViewHolder holder) {
        this.holder = holder;
    }
    
    @Override
    public void onClick(View v) {
        holder.centerImage.setVisibility(View.GONE);
        holder.rightImage.setVisibility(View.VISIBLE);
    }
}
