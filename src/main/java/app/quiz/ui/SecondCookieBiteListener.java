/*
 * Each tap advances the shared CookieViews by one bite. Repeat taps change nothing more.
 */
package app.quiz.ui;

import android.view.View;

/**
 * Swaps secondCookie out for thirdCookie.
 */
public class SecondCookieBiteListener implements View.OnClickListener {
    public final CookieViews holder;
    
    public SecondCookieBiteListener(CookieViews holder) {
        this.holder = holder;
    }
    
    @Override
    public void onClick(View v) {
        // GONE also frees the layout space.
        holder.secondCookie.setVisibility(View.GONE);
        holder.thirdCookie.setVisibility(View.VISIBLE);
    }
}
