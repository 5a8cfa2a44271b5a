package app.quiz.ui;

import android.view.View;

/**
 * Swaps firstCookie out for secondCookie. GONE also frees the layout space firstCookie took.
 */
public class FirstCookieBiteListener implements View.OnClickListener {
    public final CookieViews holder;
    
    public FirstCookieBiteListener(CookieViews holder) {
        this.holder = holder;
    }
    
    @Override
    public void onClick(View v) {
        holder.firstCookie.setVisibility(View.GONE);
        holder.secondCookie.setVisibility(View.VISIBLE);
    }
}
