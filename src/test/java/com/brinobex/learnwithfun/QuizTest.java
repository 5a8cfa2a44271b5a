/*
 * Drives one category's picture-quiz screen in Robolectric. Each test opens a level with a "pos"
 * extra and taps option views by the slot that the answers array's letter gives. It then checks
 * marks, sounds, dialogs, stored progress, coins and ads. A subclass supplies the screen class,
 * three string-array ids, a reader of stored completed levels, an accessor for the screen's
 * interstitial manager and a reveal level. Every media player shadow created after open installs
 * its listener is collected, so tests read the last entry as the sound just started. complete
 * returns the finished level's dialog so a test can chain through levels on one screen.
 */
package com.brinobex.learnwithfun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import app.ads.InterstitialAdManager;
import app.common.ThemeUtils;
import com.facebook.ads.InterstitialAd;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

/**
 * The jobs of a picture quiz, one test each, run for each category's own screen by its subclass; levels open with the
 * "pos" the level list sends.
 */
public abstract class QuizTest<T extends Activity> extends HostTest {
    /**
     * The four tappable option views in answer-letter order A to D. PICTURES and MARKS keep the
     * same order, so one slot index picks the option, its picture and its result mark.
     */
    private static final int[] OPTIONS = {R.id.mOptionA1, R.id.mOptionB1, R.id.mOptionC1, R.id.mOptionD1};
    private static final int[] PICTURES = {R.id.mOptionA, R.id.mOptionB, R.id.mOptionC, R.id.mOptionD};
    private static final int[] MARKS = {R.id.mAns1, R.id.mAns2, R.id.mAns3, R.id.mAns4};

    /**
     * Filled in creation order by the listener that open installs. JUnit builds a new test
     * instance for each test method, so each test starts with an empty list.
     */
    private final List<ShadowMediaPlayer> sounds = new ArrayList<>();
    private final Class<T> screenClass;
    private final int answersId;
    private final int questionsId;
    private final int numbersId;
    /**
     * Maps a context to the positions of completed levels that the screen has stored. nextLevel
     * expects positions appended in completion order, and lastLevel expects the list empty after
     * the final level.
     */
    private final Function<Context, List<Integer>> progress;
    /**
     * Reaches into a screen for its interstitial manager, so ads() can compare the interstitial
     * before and after a level is finished.
     */
    private final Function<T, InterstitialAdManager> interstitials;
    private final int revealAfter;

    /** revealAfter: a level whose next level's answer letter differs from its own. */
    protected QuizTest(Class<T> screenClass, int answersId, int questionsId, int numbersId,
            Function<Context, List<Integer>> progress, Function<T, InterstitialAdManager> interstitials, int revealAfter) {
        this.screenClass = screenClass;
        this.answersId = answersId;
        this.questionsId = questionsId;
        this.numbersId = numbersId;
        this.progress = progress;
        this.interstitials = interstitials;
        this.revealAfter = revealAfter;
    }

    /**
     * The create listener is set before the activity is built, so players made during setup are
     * recorded too. idle(0) then gives work queued by setup a chance to run before a test inspects
     * the screen.
     */
    private ActivityController<T> open(int pos) {
        ShadowMediaPlayer.setCreateListener((player, shadow) -> sounds.add(shadow));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screenClass).putExtra("pos", pos);
        ActivityController<T> controller = Robolectric.buildActivity(screenClass, intent).setup();
        idle(0);
        return controller;
    }

    /**
     * Turns the level's answer letter into a slot from 0 to 3, so "C" gives 2. A letter outside
     * ABCD gives -1, and indexing OPTIONS with it throws.
     */
    private int slot(Activity screen, int pos) {
        return "ABCD".indexOf(screen.getResources().getStringArray(answersId)[pos]);
    }

    /** Taps the right option of level pos and waits for the complete dialog. */
    private Dialog complete(Activity screen, int pos) {
        // The level is recognised as complete only if the latest dialog is showing and contains an
        // mNext view after the 800 ms wait.
        screen.findViewById(OPTIONS[slot(screen, pos)]).performClick();
        idle(800);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.mNext));
        return dialog;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Drawables loaded from the same resource share a constant state. This reports which resource
     * an ImageView shows without comparing pixels.
     */
    private static boolean shows(ImageView view, int drawable) {
        return view.getDrawable().getConstantState() == view.getContext().getDrawable(drawable).getConstantState();
    }

    @Test
    public void playLevel() {
        startAndAllow();
        T screen = open(0).get();
        int right = slot(screen, 0);
        // The wrong slot is the next one round. If the right answer is slot 3 (D), the wrong tap
        // goes to slot 0 (A).
        int wrong = (right + 1) % 4;
        ImageView wrongMark = screen.findViewById(MARKS[wrong]);

        // A wrong tap shows the cross mark and starts the wrong sound. After 800 ms the mark is
        // hidden, that player has ended and no dialog has appeared.
        screen.findViewById(OPTIONS[wrong]).performClick();
        assertEquals(View.VISIBLE, wrongMark.getVisibility());
        assertTrue(shows(wrongMark, R.drawable.wrong));
        assertEquals(R.raw.wrong, sounds.get(sounds.size() - 1).getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, sounds.get(sounds.size() - 1).getState());
        idle(800);
        assertEquals(View.INVISIBLE, wrongMark.getVisibility());
        assertEquals(ShadowMediaPlayer.State.END, sounds.get(sounds.size() - 1).getState()); // released once played
        assertNull(ShadowDialog.getLatestDialog());

        // A right tap shows the tick and starts the level-complete sound. After the same wait the
        // complete dialog's mNext text reads "Next level".
        screen.findViewById(OPTIONS[right]).performClick();
        ImageView rightMark = screen.findViewById(MARKS[right]);
        assertEquals(View.VISIBLE, rightMark.getVisibility());
        assertTrue(shows(rightMark, R.drawable.right));
        assertEquals(R.raw.complate_level, sounds.get(sounds.size() - 1).getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, sounds.get(sounds.size() - 1).getState());
        idle(800);
        assertEquals("Next level", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.mNext));
    }

    @Test
    public void nextLevel() {
        // The test starts at level 4 without the first-run grant. After each Next, the stored
        // progress gains the finished position and the same screen object loads the following
        // entry of numbers and questions.
        T screen = open(4).get();
        complete(screen, 4).findViewById(R.id.next).performClick();
        assertEquals(Arrays.asList(4), progress.apply(screen));
        String[] numbers = screen.getResources().getStringArray(numbersId);
        String[] questions = screen.getResources().getStringArray(questionsId);
        assertEquals(numbers[5], text(screen.getWindow().getDecorView(), R.id.mLevelno));
        assertEquals(questions[5], text(screen.getWindow().getDecorView(), R.id.mTxtQuestion));

        complete(screen, 5).findViewById(R.id.next).performClick();
        assertEquals(Arrays.asList(4, 5), progress.apply(screen));
        assertEquals(numbers[6], text(screen.getWindow().getDecorView(), R.id.mLevelno));
    }

    @Test
    public void lastLevel() {
        // The last level is the final index of the numbers array. With 30 entries the test opens
        // level 28, finishes it, then finishes 29 on the same screen.
        int last = RuntimeEnvironment.getApplication().getResources().getStringArray(numbersId).length - 1;
        T screen = open(last - 1).get();
        complete(screen, last - 1).findViewById(R.id.next).performClick();
        Dialog lastDialog = complete(screen, last);
        // On the final level the dialog's mNext shows the all_complete string instead of "Next
        // level".
        assertEquals(screen.getString(R.string.all_complete), text(lastDialog.getWindow().getDecorView(), R.id.mNext));
        lastDialog.findViewById(R.id.next).performClick();
        // The final Next clears the stored progress and adds 5 coins, bringing the count to 10. A
        // second dialog shows this, and its Next starts MainActivity.
        assertTrue(progress.apply(screen).isEmpty());
        assertEquals(10, (int) ThemeUtils.getCoinCount(screen));
        Dialog coins = ShadowDialog.getLatestDialog();
        assertEquals("You Get 5 Coin. Total = 10", text(coins.getWindow().getDecorView(), R.id.mTxtAnswer));
        coins.findViewById(R.id.next).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void revealAnswer() {
        // The screen moves on to level revealAfter + 1, then the answer dialog's full-answer
        // option is used. This leaves the stored count and the header at 0, and the dialog shows
        // the new level's letter rather than the one just solved.
        ActivityController<T> controller = open(revealAfter);
        T screen = controller.get();
        complete(screen, revealAfter).findViewById(R.id.next).performClick();
        screen.findViewById(R.id.mAnswer).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.mFullAnswer).performClick();
        assertEquals(0, (int) ThemeUtils.getCoinCount(screen));
        assertEquals("0", text(screen.getWindow().getDecorView(), R.id.Coin));
        assertEquals(screen.getResources().getStringArray(answersId)[revealAfter + 1],
                text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.mTxtAnswer));

        // With no coins left, the answer button opens another dialog. Its Next closes the dialog
        // and starts the Shop.
        screen.findViewById(R.id.mAnswer).performClick();
        Dialog noCoin = ShadowDialog.getLatestDialog();
        noCoin.findViewById(R.id.next).performClick();
        assertFalse(noCoin.isShowing());
        assertEquals(ShopActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The stored count is changed while the screen is paused, which shows that resume re-reads
        // coins into the header.
        controller.pause();
        ThemeUtils.setCoinCount(screen, 20);
        controller.resume();
        assertEquals("20", text(screen.getWindow().getDecorView(), R.id.Coin));
    }

    @Test
    public void headerControls() {
        // With sound off, a wrong tap creates no player at all, so the list stays empty. Toggling
        // again restores both the icon and the stored flag. The coin row opens the Shop, and back
        // finishes the screen.
        T screen = open(0).get();
        ImageView icon = screen.findViewById(R.id.volume);
        screen.findViewById(R.id.mLinVol).performClick();
        assertTrue(shows(icon, R.drawable.volume_off));
        screen.findViewById(OPTIONS[(slot(screen, 0) + 1) % 4]).performClick();
        assertTrue(sounds.isEmpty());
        screen.findViewById(R.id.mLinVol).performClick();
        assertTrue(shows(icon, R.drawable.volume_on));
        assertTrue(ThemeUtils.isVolumeEnabled(screen));

        screen.findViewById(R.id.mLinCoin).performClick();
        assertEquals(ShopActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        screen.findViewById(R.id.back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void ads() {
        // After open, the native banner container holds one view and the interstitial is loaded.
        // Finishing level 2 shows a "Showing Ads" progress dialog. After 1000 ms that dialog is
        // gone, the old interstitial is no longer loaded, a new instance has replaced it and a
        // second banner view has been added. Level 3 still completes afterwards.
        T screen = open(2).get();
        ViewGroup banners = screen.findViewById(R.id.native_banner_ad_container);
        assertEquals(1, banners.getChildCount());
        InterstitialAd interstitial = interstitials.apply(screen).facebookInterstitial;
        assertTrue(interstitial.isAdLoaded());

        complete(screen, 2).findViewById(R.id.next).performClick();
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait instanceof ProgressDialog && wait.isShowing());
        assertEquals("Showing Ads", shadowOf(wait).getTitle());
        idle(1000);
        assertFalse(wait.isShowing());
        assertFalse(interstitial.isAdLoaded());
        assertNotSame(interstitial, interstitials.apply(screen).facebookInterstitial);
        assertEquals(2, banners.getChildCount());
        complete(screen, 3);
    }

    /** Every level can be solved: the question names the picture in the slot the answer letter gives, and tapping it completes the level. */
    @Test
    public void everyAnswerMatchesItsPicture() {
        startAndAllow();
        T screen = open(0).get();
        String[] questions = screen.getResources().getStringArray(questionsId);
        for (int pos = 0; pos < questions.length; pos++) {
            // Reduces the question text to a bare lowercase name. For example, "Which one is Sea
            // Horse?" becomes "seahorse".
            String named = questions[pos].replace("Which one is ", "").replace("?", "").replace(" ", "").toLowerCase();
            List<Integer> matching = new ArrayList<>();
            for (int slot = 0; slot < 4; slot++) {
                // Reads each picture view's private mUri field through reflection and fails with
                // the path if that file does not exist.
                Uri uri = ReflectionHelpers.getField(screen.findViewById(PICTURES[slot]), "mUri");
                assertTrue(uri.getPath(), new File(uri.getPath()).exists());
                String item = uri.getLastPathSegment().replace(".webp", "").toLowerCase();
                // A prefix match in either direction lets names differ only at the end, so "lion"
                // and "lions" match. Exactly one slot must match, and it must be the answer slot,
                // so a duplicate or missing picture fails with the level number.
                if (item.startsWith(named) || named.startsWith(item)) {
                    matching.add(slot);
                }
            }
            assertEquals("level " + pos, Arrays.asList(slot(screen, pos)), matching);
            // Completing the level advances the same screen, so the next pass reads the next
            // level's pictures.
            complete(screen, pos).findViewById(R.id.next).performClick();
        }
    }
}
