package app.quiz.ui;

import android.view.View;

/**
 * Swaps rightImage out for wrongImage.
 */
public class HideViewClickHandler3 implements View.OnClickListener {
    public final AnswerViewHolder holder;
    
    public HideViewClickHandler3(AnswerViewHolder holder) {
        this.holder = holder;
    }
    
    @Override
    public void onClick(View v) {
        holder.rightImage.setVisibility(View.GONE);
        holder.wrongImage.setVisibility(View.VISIBLE);
    }
}
