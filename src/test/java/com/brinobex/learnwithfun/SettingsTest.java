/*
 * Reaches Settings through the main screen's settings button, or builds it directly. The tests
 * check its header, language sheet, sound toggle, coin row, outside links and ways to leave. The
 * stored values it reads and writes are the coin count, the volume flag and "language" in the
 * "lan" preferences. Level screens and the Shop use these same values, so several tests build a
 * second activity to see a change carried over.
 */
package com.brinobex.learnwithfun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import app.common.ThemeUtils;
import com.brinobex.learnwithfun.Zoo.AllZooLevelActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import java.util.Locale;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Settings, opened from the main screen's settings button, and the Shop reached from its coin row. */
public class SettingsTest extends HostTest {

    /**
     * Taps mImgID on the main screen after the first-run grant and passes the started activity to
     * next as Settings.
     */
    private static SettingsActivity openSettings() {
        MainActivity main = startAndAllow();
        main.findViewById(R.id.mImgID).performClick();
        return next(main, SettingsActivity.class);
    }

    /**
     * Returns true when the ImageView's current drawable shares the given resource's constant
     * state.
     */
    private static boolean shows(ImageView view, int drawable) {
        return view.getDrawable().getConstantState() == view.getContext().getDrawable(drawable).getConstantState();
    }

    @Test
    public void opensWithCoinsLanguageSoundAndBannerOnlineAndOffline() {
        // A fresh install shows 5 coins, English and sound on. After idle, the container holds
        // exactly one AdView, and reloading that banner must not add a second view.
        SettingsActivity settings = openSettings();
        assertEquals("5", ((TextView) settings.findViewById(R.id.Coin)).getText().toString());
        assertEquals("English", ((TextView) settings.findViewById(R.id.lan)).getText().toString());
        assertTrue(shows(settings.findViewById(R.id.volume), R.drawable.volume_on));
        idle(0);
        FrameLayout container = settings.findViewById(R.id.container);
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof AdView);
        ((AdView) container.getChildAt(0)).loadAd(new AdRequest.Builder().build()); // the banner refreshes
        idle(0);
        assertEquals(1, container.getChildCount());

        // Offline run: sound is turned off and the active network cleared before a second Settings
        // is built. That screen shows the volume-off icon, and its banner container stays empty
        // even after 1000 ms.
        ThemeUtils.setVolumeEnabled(settings, false);
        ConnectivityManager cm = (ConnectivityManager) settings.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        SettingsActivity offline = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        idle(1000);
        assertEquals(0, ((FrameLayout) offline.findViewById(R.id.container)).getChildCount());
        assertTrue(shows(offline.findViewById(R.id.volume), R.drawable.volume_off));
    }

    @Test
    public void eachLanguageRowStoresItsCodeAndRelabels() {
        MainActivity main = startAndAllow();
        main.findViewById(R.id.mImgID).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class, intent).setup();
        // rows, codes and names are parallel arrays. Index i ties a sheet row to the code it
        // stores and the label it should show.
        int[] rows = {R.id.mEnglish, R.id.mHindi, R.id.mSpanish, R.id.mPortugues, R.id.mChinese, R.id.mKorean,
                R.id.mArabic, R.id.mJapanese, R.id.mRussian, R.id.mBengali, R.id.mFrench, R.id.mGujarati};
        String[] codes = {"en", "hi", "es", "pt", "zh", "ko", "ar", "ja", "ru", "bn", "fr", "gu"};
        int[] names = {R.string.english, R.string.hindi, R.string.spanish, R.string.portugues, R.string.chinese,
                R.string.korean, R.string.arabic, R.string.japanese, R.string.russian, R.string.bengali, R.string.french,
                R.string.gujarati};
        // Each pass opens the sheet on the current Settings and taps one row. controller.get()
        // then returns a different activity object, showing that the choice recreates Settings.
        // The new instance labels the chosen language with that language's string.
        for (int i = 0; i < rows.length; i++) {
            SettingsActivity before = controller.get();
            before.findViewById(R.id.mChangeLanguage).performClick();
            Dialog sheet = ShadowDialog.getLatestDialog();
            sheet.findViewById(rows[i]).performClick();
            idle(0);
            assertFalse(sheet.isShowing());
            assertEquals(codes[i], before.getSharedPreferences("lan", Context.MODE_PRIVATE).getString("language", null));
            assertEquals(codes[i], Locale.getDefault().getLanguage());
            SettingsActivity after = controller.get();
            assertTrue(after != before);
            assertEquals(after.getString(names[i]), ((TextView) after.findViewById(R.id.lan)).getText().toString());
        }
    }

    @Test
    public void soundToggleFlipsIconAndFlagThatLevelsRead() {
        // Toggling here writes the shared volume flag. A zoo level built afterwards reads the flag
        // and shows the off icon, and a second tap restores both the icon and the flag.
        SettingsActivity settings = openSettings();
        ImageView icon = settings.findViewById(R.id.volume);
        settings.findViewById(R.id.mVolume).performClick();
        assertTrue(shows(icon, R.drawable.volume_off));
        assertFalse(ThemeUtils.isVolumeEnabled(settings));
        AllZooLevelActivity zoo = Robolectric.buildActivity(AllZooLevelActivity.class,
                new Intent(settings, AllZooLevelActivity.class).putExtra("pos", 0)).setup().get();
        assertTrue(shows(zoo.findViewById(R.id.volume), R.drawable.volume_off));
        settings.findViewById(R.id.mVolume).performClick();
        assertTrue(shows(icon, R.drawable.volume_on));
        assertTrue(ThemeUtils.isVolumeEnabled(settings));
    }

    @Test
    public void coinRowOpensShopAndBackShowsTheNewCount() {
        // Settings is paused and stopped while the Shop is in front. Watching the video adds 10
        // coins, and restarting Settings refreshes its header from 5 to 15.
        MainActivity main = startAndAllow();
        main.findViewById(R.id.mImgID).performClick();
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        SettingsActivity settings = controller.get();
        settings.findViewById(R.id.mCoin).performClick();
        ShopActivity shop = next(settings, ShopActivity.class);
        controller.pause().stop();
        idle(0);
        shop.findViewById(R.id.WatchVideo).performClick();
        idle(0);
        shop.onBackPressed();
        assertTrue(shop.isFinishing());
        controller.restart().start().resume();
        assertEquals("15", ((TextView) settings.findViewById(R.id.Coin)).getText().toString());
    }

    @Test
    public void rateShareAndPrivacyStartTheirIntents() {
        // Each button starts one intent, read back from the shadow. Rate us gives a view intent
        // for the store page. Share gives a chooser wrapping a plain-text send with a fixed
        // subject and body. Privacy gives a view intent for the policy page.
        SettingsActivity settings = openSettings();
        settings.findViewById(R.id.mRateUs).performClick();
        Intent rate = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.brainapp", rate.getDataString());

        settings.findViewById(R.id.mShare).performClick();
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("ALL GAMES IN ONE", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("\nDownload Mind Game For enjoy all Puzzle\nDownload Link Here.\n"
                + "https://play.google.com/store/apps/details?id=com.example.brainapp\n\n",
                share.getStringExtra(Intent.EXTRA_TEXT));

        settings.findViewById(R.id.mPrivacy).performClick();
        Intent privacy = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://app-policy.example/privacy.html", privacy.getDataString());
    }

    @Test
    public void backButtonAndKeyLeaveSettingsAndShopWithBackTransition() {
        // The Shop's back key, the Settings back button and the Settings back key each finish
        // their activity with fade_in as the pending enter animation. The third case builds
        // Settings directly, so the back key is checked without going through the main screen.
        SettingsActivity settings = openSettings();
        settings.findViewById(R.id.mCoin).performClick();
        ShopActivity shop = next(settings, ShopActivity.class);
        shop.onBackPressed();
        assertTrue(shop.isFinishing());
        assertEquals(android.R.anim.fade_in, shadowOf(shop).getPendingTransitionEnterAnimationResourceId());

        settings.findViewById(R.id.back).performClick();
        assertTrue(settings.isFinishing());
        assertEquals(android.R.anim.fade_in, shadowOf(settings).getPendingTransitionEnterAnimationResourceId());

        SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        again.onBackPressed();
        assertTrue(again.isFinishing());
        assertEquals(android.R.anim.fade_in, shadowOf(again).getPendingTransitionEnterAnimationResourceId());
    }
}
