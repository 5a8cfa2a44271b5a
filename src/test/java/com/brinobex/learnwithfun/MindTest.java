package com.brinobex.learnwithfun;

import android.app.Dialog;
import android.content.Intent;
import com.brinobex.learnwithfun.ZalneTor.ZalneTorActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** What the mind-game tests share: opening a level as the level list does, tapping, and seeing the complete dialog. */
public abstract class MindTest extends HostTest {
    /** After the main screen's first-run grant, the game at pos, as the level list starts it. */
    protected static ZalneTorActivity open(int pos) {
        startAndAllow();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZalneTorActivity.class).putExtra("pos", pos);
        return Robolectric.buildActivity(ZalneTorActivity.class, intent).setup().get();
    }

    protected static boolean completeShown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.mNext) != null;
    }

    protected static void tap(ZalneTorActivity game, int id, int times) {
        for (int i = 0; i < times; i++) {
            game.findViewById(id).performClick();
        }
    }
}
