/*
 * Checks how the Shop's two reward rows follow their ads' load state and what each ad does to the
 * coin count. It also checks that a level screen's native banner slot and the answer dialog's
 * banner container are filled. A row is at alpha 1 when its ad is ready and 0.5 while waiting.
 * Coin totals are checked both in the Shop's text and through ThemeUtils.
 */
package com.brinobex.learnwithfun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import app.common.ThemeUtils;
import com.brinobex.learnwithfun.Zoo.AllZooLevelActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Shop, opened from a level screen's coin button, and the banners the screens and dialogs fill. */
public class ShopTest extends HostTest {

    /**
     * Runs the main screen's first-run step, then builds zoo level 0 directly with the "pos" extra
     * the level list uses.
     */
    private static AllZooLevelActivity openZooLevel() {
        MainActivity main = startAndAllow();
        return Robolectric.buildActivity(AllZooLevelActivity.class,
                new Intent(main, AllZooLevelActivity.class).putExtra("pos", 0)).setup().get();
    }

    @Test
    public void rowsLightWhenTheirAdsLoadAndEachShowsItsOwnAdTheVideoPayingTenCoins() {
        // Tapping the video row dims it at once. After idle it has added 10 coins, from 5 to 15,
        // in both the text and storage. The purchase row's ad pays nothing: no toast appears, the
        // count stays 15 and the Shop drops its rewardedAd reference.
        AllZooLevelActivity zoo = openZooLevel();
        zoo.findViewById(R.id.mLinCoin).performClick();
        ShopActivity shop = next(zoo, ShopActivity.class);
        TextView coins = shop.findViewById(R.id.mGetCoin);
        View watch = shop.findViewById(R.id.WatchVideo);
        View purchase = shop.findViewById(R.id.Purchase50);
        assertEquals("5", coins.getText().toString());
        assertEquals(1f, watch.getAlpha(), 0); // both loads arrived while the screen was built
        assertEquals(1f, purchase.getAlpha(), 0);

        watch.performClick();
        assertEquals(0.5f, watch.getAlpha(), 0);
        idle(0);
        assertEquals("15", coins.getText().toString());
        assertEquals(15, (int) ThemeUtils.getCoinCount(shop));

        purchase.performClick();
        assertEquals(0.5f, purchase.getAlpha(), 0);
        idle(0);
        assertEquals(0, ShadowToast.shownToastCount());
        assertNull(shop.rewardedAd); // dropped by the shown ad's callback
        assertEquals("15", coins.getText().toString());
    }

    @Test
    public void tapWhileNotReadyToastsAndLoadsAgain() {
        // The Shop is built on its own, so both ads load during setup and the first tap on each
        // row shows its ad.
        ShopActivity shop = Robolectric.buildActivity(ShopActivity.class).setup().get();
        View watch = shop.findViewById(R.id.WatchVideo);
        View purchase = shop.findViewById(R.id.Purchase50);
        watch.performClick();    // Facebook video shown
        purchase.performClick(); // AdMob ad shown
        purchase.performClick(); // not ready any more: this row waits for the next AdMob load
        // The third tap shows exactly one toast and leaves the row dimmed. After idle the next
        // load arrives and the row lights again.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("The rewarded ad wasn't ready yet", ShadowToast.getTextOfLatestToast());
        assertEquals(0.5f, purchase.getAlpha(), 0);
        idle(0);
        assertEquals(1f, purchase.getAlpha(), 0);
    }

    @Test
    public void bannersFillTheScreenAndDialogContainers() {
        // After idle, the native slot holds one inflated view with a call-to-action. The answer
        // dialog's container gets one AdView, and reloading that banner keeps the count at one.
        AllZooLevelActivity zoo = openZooLevel();
        idle(0);
        ViewGroup nativeSlot = zoo.findViewById(R.id.native_banner_ad_container);
        assertEquals(1, nativeSlot.getChildCount());
        assertTrue(nativeSlot.getChildAt(0).findViewById(R.id.native_ad_call_to_action) != null);

        zoo.findViewById(R.id.mAnswer).performClick();
        Dialog answer = ShadowDialog.getLatestDialog();
        idle(0);
        FrameLayout dialogSlot = answer.findViewById(R.id.container);
        assertEquals(1, dialogSlot.getChildCount());
        assertTrue(dialogSlot.getChildAt(0) instanceof AdView);
        ((AdView) dialogSlot.getChildAt(0)).loadAd(new AdRequest.Builder().build()); // the banner refreshes
        idle(0);
        assertEquals(1, dialogSlot.getChildCount());
    }
}
