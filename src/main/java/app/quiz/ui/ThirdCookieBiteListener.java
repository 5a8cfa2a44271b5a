/*
 * A click handler over the shared CookieViews holder: it hides thirdCookie with GONE, freeing its
 * layout space, and shows lastCookie, so repeat clicks change nothing further.
 */
package app.quiz.ui;

import android.view.View;

/**
 * Swaps thirdCookie out for lastCookie.
 */
public class ThirdCookieBiteListener implements View.OnClickListener {
    public final CookieViews holder;
    
    public ThirdCookieBiteListener(CookieViews holder) {
        this.holder = holder;
    }
    
    @Override
    public void onClick(View v) {
        holder.thirdCookie.setVisibility(View.GONE);
        holder.lastCookie.setVisibility(View.VISIBLE);
    }
}
