/*
 * Opens the screen for the tapped slide. It looks up the slide's levelName by position in the
 * adapter's list, casts the adapter's host to MainActivity and switches on that name. The fruits
 * and mind cases start CombineActivity with one of the host's level-count fields and a level
 * string. The zoo and vehical cases call host.openLevel and return when
 * ThemeUtils.isNetworkConnected is true; otherwise they start CombineActivity the same way.
 * slideForward runs only after a CombineActivity start, and unknown names open nothing.
 */
package app.slide;

import android.content.Intent;
import android.view.View;

import app.common.ui.ScreenTransitions;
import app.common.ThemeUtils;

import com.brinobex.learnwithfun.Combine.CombineActivity;
import com.brinobex.learnwithfun.MainActivity;

public class SlideClickListener implements View.OnClickListener {
    public final SlideAdapter adapter;
    public final int position;

    public SlideClickListener(SlideAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        String key = this.adapter.slides.get(this.position).levelName;

        // Throws ClassCastException if the adapter's host is not a MainActivity.
        MainActivity host = (MainActivity) this.adapter.host;

        switch (key) {
            case "fruits": {
                Intent intent = new Intent(host, CombineActivity.class);
                intent.putExtra("All_level_no", host.levelNoFruits);
                intent.putExtra("Level_String", "fruits");
                host.startActivity(intent);
                break;
            }

            case "zoo": {
                // When isNetworkConnected returns true the level opens through openLevel, and the
                // ScreenTransitions.slideForward call at the end is skipped.
                if (ThemeUtils.isNetworkConnected(host)) {
                    host.openLevel("zoo");
                    return;
                } else {
                    Intent intent = new Intent(host, CombineActivity.class);
                    intent.putExtra("All_level_no", host.levelNoZoo);
                    intent.putExtra("Level_String", "zoo");
                    host.startActivity(intent);
                }
                break;
            }

            // The key must match SlideItem.levelName exactly as spelled here, while the extras and
            // openLevel use "vehicles".
            case "vehical": {
                // Same network check and fallback as the zoo case.
                if (ThemeUtils.isNetworkConnected(host)) {
                    host.openLevel("vehicles");
                    return;
                } else {
                    Intent intent = new Intent(host, CombineActivity.class);
                    intent.putExtra("All_level_no", host.levelNoVehicles);
                    intent.putExtra("Level_String", "vehicles");
                    host.startActivity(intent);
                }
                break;
            }

            case "mind": {
                Intent intent = new Intent(host, CombineActivity.class);
                intent.putExtra("All_level_no", host.levelNoZalneTor);
                intent.putExtra("Level_String", "mind");
                host.startActivity(intent);
                break;
            }

            default:
                // Unknown slide: nothing is opened
                return;
        }

        // Reached only through a break, so only after a CombineActivity start.
        ScreenTransitions.slideForward(host);
    }
}
