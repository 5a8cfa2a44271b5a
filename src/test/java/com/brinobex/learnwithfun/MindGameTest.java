/*
 * Exercises ZalneTorActivity's shared controls on single mind levels: opening a level from the
 * list, the right and wrong marks with their sounds, the answer bought with coins, restart, the
 * sound and coin buttons, back, and the interstitial shown after a solved level. A create listener
 * set up before each test records every MediaPlayer made, so played can tell whether a sound from
 * a given raw resource was made. shown reads which resource a view's current drawable was loaded
 * from. Levels come from open, and stored progress, coins and the volume setting are read back
 * through ThemeUtils.
 */
package com.brinobex.learnwithfun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.common.ThemeUtils;
import com.brinobex.learnwithfun.Combine.CombineActivity;
import com.brinobex.learnwithfun.ZalneTor.ZalneTorActivity;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The mind game's own jobs (issue 5): open, solve, wrong move, hint, top bar, interstitial. */
public class MindGameTest extends MindTest {
    /**
     * Holds one shadow per MediaPlayer created during the test, in order of creation.
     */
    private final List<ShadowMediaPlayer> sounds = new ArrayList<>();

    @Before
    public void recordSounds() {
        // Set up in @Before so that players the activity creates at any point in the test are
        // captured.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> sounds.add(shadow));
    }

    private boolean played(int sound) {
        // True if any recorded player was created from that raw resource; a player that was later
        // released still counts.
        return sounds.stream().anyMatch(player -> player.getSourceResId() == sound);
    }



    private static int shown(ImageView view) {
        // getCreatedFromResId gives the resource id the drawable was loaded from, which tells
        // which image a mark or icon shows.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void opensTheLevelChosenInTheList() {
        // Follows the user's path: slide tap, then CombineActivity, then the first row, then
        // ZalneTorActivity.
        MainActivity main = startAndAllow();
        main.findViewById(R.id.mRoundImageView).performClick();
        CombineActivity list = next(main, CombineActivity.class);
        RecyclerView rows = list.findViewById(R.id.mLevelList);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mLevel).performClick();
        ZalneTorActivity game = next(list, ZalneTorActivity.class);

        // The question and the level label must be entry 0 of their arrays, and level 1's first
        // picture must exist as a file and load into mI1 with a positive width.
        assertEquals(game.getResources().getStringArray(R.array.ZalneTorQuation)[0],
                ((TextView) game.findViewById(R.id.mTxtQuestion)).getText().toString());
        assertEquals(game.getResources().getStringArray(R.array.LevelNoZalneTor2)[0],
                ((TextView) game.findViewById(R.id.mLevelno)).getText().toString());
        assertTrue(new File(game.getFilesDir(), "data/mind/1/i1.webp").isFile());
        assertTrue(((ImageView) game.findViewById(R.id.mI1)).getDrawable().getIntrinsicWidth() > 0);
    }

    @Test
    public void solvingShowsMarkSoundDialogAndNextStoresProgressAndShowsNextLevel() {
        ZalneTorActivity game = open(0);
        ImageView mark = game.findViewById(R.id.mRight);
        // On pos 0, image 2 is the right answer. The right mark and the complete_level sound come
        // at once, while the complete dialog appears only by 700 ms.
        game.findViewById(R.id.mI2).performClick();
        assertEquals(View.VISIBLE, mark.getVisibility());
        assertEquals(R.drawable.right, shown(mark));
        assertTrue(played(R.raw.complate_level));
        assertFalse(completeShown());
        idle(700);
        assertTrue(completeShown());

        // Next stores exactly [0] as done, shows levelNumbers[1], and replaces the content with
        // one child that contains mText3, a view of the next level.
        ShadowDialog.getLatestDialog().findViewById(R.id.next).performClick();
        assertFalse(completeShown());
        assertEquals(List.of(0), ThemeUtils.getMindLevels(game));
        assertEquals(game.levelNumbers[1], ((TextView) game.findViewById(R.id.mLevelno)).getText().toString());
        assertNotNull(game.findViewById(R.id.mText3));
        assertEquals(1, game.levelContent.getChildCount());
    }

    @Test
    public void wrongMoveShowsWrongMarkAndKeepsTheLevelAlsoWithSoundOff() {
        ZalneTorActivity game = open(0);
        ImageView mark = game.findViewById(R.id.mRight);
        // Muted first, so FirstPictureWrongListener's holder has never made a player when its timer ends.
        game.findViewById(R.id.mLinVol).performClick();
        // A wrong tap shows the wrong mark but creates no player while muted; by 700 ms the mark
        // is hidden again.
        game.findViewById(R.id.mI1).performClick();
        assertEquals(R.drawable.wrong, shown(mark));
        assertTrue(sounds.isEmpty());
        idle(700);
        assertEquals(View.INVISIBLE, mark.getVisibility());

        // With sound back on, the same wrong tap plays R.raw.wrong. After 1000 ms the mark is
        // hidden, no dialog shows and no progress is stored.
        game.findViewById(R.id.mLinVol).performClick();
        game.findViewById(R.id.mI1).performClick();
        assertEquals(View.VISIBLE, mark.getVisibility());
        assertTrue(played(R.raw.wrong));
        idle(1000);
        assertEquals(View.INVISIBLE, mark.getVisibility());
        assertFalse(completeShown());
        assertTrue(ThemeUtils.getMindLevels(game).isEmpty());
    }

    @Test
    public void answerCostsFiveCoinsAndWithNoCoinsLeadsToTheShop() {
        ZalneTorActivity game = open(3);
        // This level starts with 5 coins, and the full answer costs all 5: both the stored count
        // and the label drop to 0, and the dialog shows answers[3].
        assertEquals("5", game.coinText.getText().toString());
        game.findViewById(R.id.mAnswer).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.mFullAnswer).performClick();
        assertEquals(0, (int) ThemeUtils.getCoinCount(game));
        assertEquals("0", game.coinText.getText().toString());
        Dialog answer = ShadowDialog.getLatestDialog();
        assertTrue(answer.isShowing());
        assertEquals(game.answers[3], ((TextView) answer.findViewById(R.id.mTxtAnswer)).getText().toString());
        answer.findViewById(R.id.next).performClick();
        assertFalse(answer.isShowing());

        // With 0 coins, the answer button opens a different dialog, and its next button leads to
        // ShopActivity.
        game.findViewById(R.id.mAnswer).performClick();
        Dialog noCoin = ShadowDialog.getLatestDialog();
        assertNotSame(answer, noCoin);
        noCoin.findViewById(R.id.next).performClick();
        assertFalse(noCoin.isShowing());
        next(game, ShopActivity.class);
    }

    @Test
    public void restartShowsTheLevelFromTheStart() {
        ZalneTorActivity game = open(6);
        // Tapping cookie 1 reveals cookie 2. Refresh rebuilds the level as a single child with
        // cookie 1 visible, cookie 2 gone and the label still at levelNumbers[6].
        game.findViewById(R.id.mCook1).performClick();
        assertEquals(View.VISIBLE, game.findViewById(R.id.mCook2).getVisibility());
        game.findViewById(R.id.mLinRefresh).performClick();
        assertEquals(1, game.levelContent.getChildCount());
        assertEquals(View.VISIBLE, game.findViewById(R.id.mCook1).getVisibility());
        assertEquals(View.GONE, game.findViewById(R.id.mCook2).getVisibility());
        assertEquals(game.levelNumbers[6], ((TextView) game.findViewById(R.id.mLevelno)).getText().toString());
    }

    @Test
    public void soundToggleCoinButtonAndBack() {
        ZalneTorActivity game = open(1);
        ImageView icon = game.findViewById(R.id.volume);
        // Each tap flips the stored volume setting and the icon between volume_off and volume_on.
        game.findViewById(R.id.mLinVol).performClick();
        assertFalse(ThemeUtils.isVolumeEnabled(game));
        assertEquals(R.drawable.volume_off, shown(icon));
        game.findViewById(R.id.mLinVol).performClick();
        assertTrue(ThemeUtils.isVolumeEnabled(game));
        assertEquals(R.drawable.volume_on, shown(icon));

        // The coin button opens ShopActivity, and back finishes the game screen.
        game.findViewById(R.id.mLinCoin).performClick();
        next(game, ShopActivity.class);
        game.findViewById(R.id.back).performClick();
        assertTrue(game.isFinishing());
    }

    @Test
    public void everyThirdLevelShowsAnInterstitialUnlessRestarted() {
        ZalneTorActivity game = open(5);
        // Pos 5 is solved with orange 4. After next, a ProgressDialog shows for 1000 ms, and the
        // "Interstitial ad displayed." log under tag TAG confirms the ad was shown.
        game.findViewById(R.id.mOrenge4).performClick();
        idle(700);
        ShadowDialog.getLatestDialog().findViewById(R.id.next).performClick();
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait instanceof ProgressDialog && wait.isShowing());
        idle(1000);
        assertFalse(wait.isShowing());
        assertTrue(ShadowLog.getLogsForTag("TAG").stream().anyMatch(log -> log.msg.equals("Interstitial ad displayed.")));

        assertTrue(game.interstitialAdManager.facebookInterstitial.isAdLoaded());
        // With an interstitial loaded, refresh opens no new dialog, so the latest dialog is still
        // the same wait dialog.
        game.findViewById(R.id.mLinRefresh).performClick();
        assertSame(wait, ShadowDialog.getLatestDialog());
    }
}
