/*
 * Three Robolectric tests share one helper that drives the real screens. The main screen's slide
 * pager picks a category, its round image starts CombineActivity, and the list's first row opens a
 * level. The helper answers that level correctly and closes it. It then restarts the list to check
 * that the new progress marks row 0 finished and unlocks row 1. Row state is read from the
 * background drawable, the enabled flag and alpha.
 */
package com.brinobex.learnwithfun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import app.slide.SlideAdapter;
import com.brinobex.learnwithfun.Combine.CombineActivity;
import com.brinobex.learnwithfun.Fruits.AllFruitsLevelActivity;
import com.brinobex.learnwithfun.Vehicles.AllVehiclesLevelActivity;
import com.brinobex.learnwithfun.Zoo.AllZooLevelActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Job 1 per category: the level list opened from the main screen's slide, its rows, a level opened from it, new progress on return. */
public class LevelListTest extends HostTest {
    @Test
    public void fruitsList() {
        listShowsProgressAndOpensLevel("fruits", AllFruitsLevelActivity.class, R.array.FruitsLevelAnswer);
    }

    @Test
    public void zooList() {
        listShowsProgressAndOpensLevel("zoo", AllZooLevelActivity.class, R.array.ZooLevelAnswer);
    }

    @Test
    public void vehiclesList() {
        listShowsProgressAndOpensLevel("vehical", AllVehiclesLevelActivity.class, R.array.VehiclesLevelAnswer);
    }

    private void listShowsProgressAndOpensLevel(String slide, Class<? extends Activity> level, int answersId) {
        MainActivity main = startAndAllow();
        ViewPager2 pager = main.viewPager;
        SlideAdapter slides = (SlideAdapter) pager.getAdapter();
        int page = 0;
        // The slide is found by an exact levelName match; a name that no slide has runs past the
        // end and throws an index exception.
        while (!slides.slides.get(page).levelName.equals(slide)) {
            page++;
        }
        // Passing false skips the smooth scroll, so the page is current at once; idle(0) then runs
        // layout so its view holder exists.
        pager.setCurrentItem(page, false);
        idle(0);
        // ViewPager2 keeps its pages in an internal RecyclerView, its first child.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        pages.findViewHolderForAdapterPosition(page).itemView.findViewById(R.id.mRoundImageView).performClick();
        idle(3000); // zoo and vehicles go through the main screen's ad first
        ActivityController<CombineActivity> listScreen = Robolectric.buildActivity(CombineActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        idle(0);
        RecyclerView rows = listScreen.get().findViewById(R.id.mLevelList);
        // On a fresh start only row 0 is open.
        assertOpen(row(rows, 0));
        assertLocked(row(rows, 1));

        row(rows, 0).performClick();
        Activity screen = next(listScreen.get(), level);
        assertEquals(0, screen.getIntent().getIntExtra("pos", -1));
        // Pausing and stopping the list stands for it going behind the level screen, so the later
        // restart runs onResume and rebuilds the adapter.
        listScreen.pause().stop();
        String answer = screen.getResources().getStringArray(answersId)[0];
        // The answer letter picks its option button: "C" gives index 2, mOptionC1.
        int option = new int[] {R.id.mOptionA1, R.id.mOptionB1, R.id.mOptionC1, R.id.mOptionD1}["ABCD".indexOf(answer)];
        screen.findViewById(option).performClick();
        // Lets the timed feedback after the click run, so the completion dialog exists before it
        // is read.
        idle(800);
        Dialog complete = ShadowDialog.getLatestDialog();
        complete.findViewById(R.id.next).performClick();
        screen.findViewById(R.id.back).performClick();
        assertTrue(screen.isFinishing());

        // Replays the return to the list; CombineActivity.onResume builds a new LevelAdapter that
        // reads the saved progress.
        listScreen.restart().start().resume();
        idle(0);
        rows = listScreen.get().findViewById(R.id.mLevelList);
        // The finished row switches to the level4 background.
        assertTrue(background(row(rows, 0), R.drawable.level4));
        assertOpen(row(rows, 1));
        assertLocked(row(rows, 2));
        row(rows, 1).performClick();
        assertEquals(1, next(listScreen.get(), level).getIntent().getIntExtra("pos", -1));
    }

    private static View row(RecyclerView rows, int position) {
        return rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.mLevel);
    }

    private static void assertOpen(View row) {
        assertTrue(background(row, R.drawable.level));
        assertTrue(row.isEnabled());
        // A delta of 0 requires the alpha to be exactly 1.
        assertEquals(1f, row.getAlpha(), 0f);
    }

    private static void assertLocked(View row) {
        assertFalse(row.isEnabled());
        // Locked rows are checked by enabled flag and alpha only, not by background.
        assertEquals(0.3f, row.getAlpha(), 0f);
    }

    private static boolean background(View view, int drawable) {
        // Each getDrawable call returns a new Drawable, so the comparison uses the constant state
        // that drawables from one resource share.
        return view.getBackground().getConstantState() == view.getContext().getDrawable(drawable).getConstantState();
    }
}
