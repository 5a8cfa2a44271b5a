/*
 * Drives MainActivity under Robolectric the way a user would. It checks the four-slide carousel
 * and its timed advance, the storage permission request and the unpacking of pictures into the
 * files directory, the back-button dialogs, and what the slide taps and the settings button open.
 * Tests that answer the permission request themselves build the activity with
 * Robolectric.buildActivity, and the other tests take it from startAndAllow. answerPermission
 * sends each answer back as the result of the started request intent, so the activity receives it
 * on its normal result path. Dialogs are read through ShadowDialog.getLatestDialog, so each check
 * sees only the most recently shown dialog.
 */
package com.brinobex.learnwithfun;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import app.slide.SlideAdapter;
import com.brinobex.learnwithfun.Combine.CombineActivity;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Issue 2: the main screen (slider, first-run pictures, back dialogs, slide and settings taps). */
public class MainScreenTest extends HostTest {

    @Test
    public void startShowsTheFourSlidesWithoutActionBarAndMovesOnAfterThreeSeconds() {
        // The support action bar must be hidden as soon as the screen is up.
        MainActivity main = startAndAllow();
        assertFalse(main.getSupportActionBar().isShowing());
        // Casting to SlideAdapter exposes its slides list; keys and images are paired by index, so
        // slide i must carry keys[i] and images[i].
        SlideAdapter slides = (SlideAdapter) main.viewPager.getAdapter();
        String[] keys = {"mind", "zoo", "fruits", "vehical"};
        int[] images = {R.drawable.mind, R.drawable.zoo, R.drawable.fruits, R.drawable.vehicals};
        for (int i = 0; i < 4; i++) {
            assertEquals(keys[i], slides.slides.get(i).levelName);
            assertEquals(images[i], slides.slides.get(i).imageRes);
        }
        // The first page the slider is sent to; the carousel may grow and move on while it scrolls.
        List<Integer> selected = new ArrayList<>();
        // The callback is registered after setup, so it records only selections made from here on,
        // not any made during startup.
        main.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                selected.add(position);
            }
        });
        // At 2900 ms the slider still shows page 0 and has reported nothing, which proves it does
        // not advance before three seconds.
        idle(2900);
        assertEquals(0, main.viewPager.getCurrentItem());
        assertTrue(selected.isEmpty());
        // The next 100 ms reaches 3000 ms. Only the first recorded position is checked, and it
        // must be page 1.
        idle(100);
        assertEquals(Integer.valueOf(1), selected.get(0));
    }

    @Test
    public void firstRunUnpacksThePicturesWhenAllowedAndAsksAgainWhileTheDialogMayShow() {
        // This activity is built directly so that the permission request it starts during setup is
        // still waiting for answerPermission to read.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        File lion = new File(main.getFilesDir(), "data/zoo/lion.webp");
        // With the rationale flag set, a denial looks like one the app may still ask about, so the
        // activity is expected to start a second request.
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(
                Manifest.permission.READ_EXTERNAL_STORAGE, true);
        Intent asked = answerPermission(main, PackageManager.PERMISSION_DENIED);
        Intent again = answerPermission(main, PackageManager.PERMISSION_GRANTED);
        // getNextStartedActivity hands out each started intent once, so two different objects
        // prove that a second request was started.
        assertNotSame(asked, again);
        // decodeFile returns null when the file is missing or is not an image, so a non-null
        // bitmap shows that lion.webp was written after the grant.
        assertNotNull(BitmapFactory.decodeFile(lion.getPath()));
    }

    @Test
    public void aDenialForGoodIsNotAskedAgainAndAnEarlierGrantUnpacksAtStart() {
        MainActivity denied = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The shadow's rationale flag is left unset here, so this denial is not followed by a new
        // request and nothing more is started.
        answerPermission(denied, PackageManager.PERMISSION_DENIED);
        assertNull(shadowOf(denied).getNextStartedActivity());

        // The permission is granted before the second activity exists, so it starts no request at
        // all and still has the picture unpacked by the end of setup.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertNotNull(BitmapFactory.decodeFile(new File(main.getFilesDir(), "data/zoo/lion.webp").getPath()));
    }

    /** Answers the last permission request through the system's result path, as the user does; returns the request. */
    private static Intent answerPermission(MainActivity main, int result) {
        // Takes the earliest started intent not yet read, which must be the permission request.
        Intent request = shadowOf(main).getNextStartedActivity();
        String[] names = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        assertArrayEquals(new String[] {Manifest.permission.READ_EXTERNAL_STORAGE}, names);
        // Before any answer there is no data directory, so nothing is unpacked ahead of a grant.
        assertFalse(new File(main.getFilesDir(), "data").exists());
        // The reply carries the same names and one result per name, the shape of result the
        // platform's permission request returns.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[] {result}));
        return request;
    }

    @Test
    public void backShowsTheRateDialogUntilRatedThenTheExitDialog() {
        MainActivity main = startAndAllow();
        // While no rating is stored, back shows the rate dialog; cancelling it leaves the activity
        // running.
        main.onBackPressed();
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        rate.cancel();
        assertFalse(main.isFinishing());

        main.onBackPressed();
        rate = ShadowDialog.getLatestDialog();
        // The rate button closes the dialog, stores rate=true in the "ra" preferences and starts
        // an ACTION_VIEW intent for the app's store page.
        rate.findViewById(R.id.rate_btn).performClick();
        assertFalse(rate.isShowing());
        assertTrue(main.getSharedPreferences("ra", 0).getBoolean("rate", false));
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.brinobex.learnwithfun",
                store.getDataString());

        // Once rate is stored, back shows a dialog without rate_btn. Its no button only closes it,
        // and its yes button finishes the activity.
        main.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertNull(exit.findViewById(R.id.rate_btn));
        exit.findViewById(R.id.no_btn).performClick();
        assertFalse(exit.isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_btn).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void slidesOpenTheirLevelListsAndTheSettingsButtonOpensSettings() {
        MainActivity main = startAndAllow();
        // Slide 0 opens CombineActivity with category "mind" and 30 level rows.
        tapSlide(main, 0);
        CombineActivity mind = next(main, CombineActivity.class);
        assertEquals("mind", mind.category);
        RecyclerView rows = mind.findViewById(R.id.mLevelList);
        assertEquals(30, rows.getAdapter().getItemCount());
        // Only rows laid out as children are checked. getChildAdapterPosition maps each one to its
        // adapter position, so its label can be compared with levelNoZalneTor at that position.
        // Here only position 0 is enabled at full alpha; every other row is disabled at 0.3.
        for (int i = 0; i < rows.getChildCount(); i++) {
            int position = rows.getChildAdapterPosition(rows.getChildAt(i));
            View row = rows.getChildAt(i).findViewById(R.id.mLevel);
            assertEquals(main.levelNoZalneTor[position],
                    ((TextView) row.findViewById(R.id.mImgTextLevel)).getText().toString());
            assertEquals(position == 0, row.isEnabled());
            assertEquals(position == 0 ? 1f : 0.3f, row.getAlpha(), 0.001f);
        }

        // Online (Robolectric's default), zoo waits for the interstitial: 1 s of "Showing Ads", then its dismissal.
        tapSlide(main, 1);
        // The wait dialog is already showing right after the tap and is gone after 1000 ms; only
        // then is the zoo list, with 38 rows, checked.
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait.isShowing());
        idle(1000);
        assertFalse(wait.isShowing());
        CombineActivity zoo = next(main, CombineActivity.class);
        assertEquals("zoo", zoo.category);
        assertEquals(38, ((RecyclerView) zoo.findViewById(R.id.mLevelList)).getAdapter().getItemCount());

        // The mImgID button opens SettingsActivity.
        main.findViewById(R.id.mImgID).performClick();
        next(main, SettingsActivity.class);
    }

    @Test
    public void offlineTheVehiclesSlideOpensItsListAtOnce() {
        // A null active network makes the connectivity manager report no connection.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivity main = startAndAllow();
        tapSlide(main, 3);
        // With no network, slide 3 opens its list straight away: category "vehicles" with 26 rows,
        // and no wait comes first.
        CombineActivity vehicles = next(main, CombineActivity.class);
        assertEquals("vehicles", vehicles.category);
        assertEquals(26, ((RecyclerView) vehicles.findViewById(R.id.mLevelList)).getAdapter().getItemCount());
    }

    private static void tapSlide(MainActivity main, int page) {
        // ViewPager2 keeps its pages in an inner RecyclerView, its child 0.
        // findViewHolderForAdapterPosition returns null for a page that is not bound, so page must
        // already be laid out or the click throws a NullPointerException.
        RecyclerView pages = (RecyclerView) main.viewPager.getChildAt(0);
        pages.findViewHolderForAdapterPosition(page).itemView.findViewById(R.id.mRoundImageView).performClick();
    }
}
