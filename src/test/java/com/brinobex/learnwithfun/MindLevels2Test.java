/*
 * Plays the last fifteen mind levels (pos 15 to 29) and the end of the game, each through the
 * gesture it asks for. Most tests first check that a near miss, a wrong count or a plain tap
 * leaves the complete dialog hidden. Counter levels share assertCounterLevel. The other levels end
 * in assertSolved, which waits a set time for that level, presses next, and expects pos among the
 * stored levels with the label of pos + 1 on screen. Here drag takes an absolute screen point for
 * the view's top-left corner, and touch does not wait after sending an event. Sensor levels add an
 * accelerometer to the shadow manager before opening the level and feed it readings through tilt.
 */
package com.brinobex.learnwithfun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import app.common.ThemeUtils;
import com.brinobex.learnwithfun.ZalneTor.ZalneTorActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;

/** Issue 6: the last fifteen mind levels (pos 15-29) and the end of the game. */
public class MindLevels2Test extends MindTest {

    @Test
    public void pos15SecondCookieShowsTheDoubleCookieAndCompletesAfterOneSecond() {
        ZalneTorActivity level = open(15);
        // Cookie 1 reveals the scroll; cookie 2 hides it and shows the double cookie.
        level.findViewById(R.id.mCooki1).performClick();
        assertEquals(View.VISIBLE, level.findViewById(R.id.mCookiScroll).getVisibility());
        level.findViewById(R.id.mCooki2).performClick();
        assertEquals(View.GONE, level.findViewById(R.id.mCookiScroll).getVisibility());
        assertEquals(View.VISIBLE, level.findViewById(R.id.mDoubleCookie).getVisibility());
        // No dialog at 900 ms, but the dialog is there 200 ms later, which puts the delay between
        // 0.9 s and 1.1 s.
        idle(900);
        assertFalse(completeShown());
        assertSolved(level, 15, 200);
    }

    @Test
    public void pos16CounterSetTo3() {
        assertCounterLevel(16, 3);
    }

    @Test
    public void pos17ThreeBurgersOntoTheEmptySpotMakeSlimFat() {
        ZalneTorActivity level = open(17);
        View spot = level.findViewById(R.id.mNullAswer);
        int[] to = at(spot);
        View burger1 = level.findViewById(R.id.mBurger1);
        // Dropping burger 1 200 px right of the empty spot is a miss, so it stays visible.
        drag(burger1, to[0] + 200, to[1]);
        assertEquals(View.VISIBLE, burger1.getVisibility());
        for (int id : new int[] {R.id.mBurger1, R.id.mBurger2, R.id.mBurger3}) {
            View burger = level.findViewById(id);
            // Each burger dropped 20 px inside the spot vanishes; after the third, the slim image
            // is gone and the fat one shows.
            drag(burger, to[0] + 20, to[1] + 20);
            assertEquals(View.GONE, burger.getVisibility());
        }
        assertEquals(View.GONE, level.findViewById(R.id.mImgSlim).getVisibility());
        assertEquals(View.VISIBLE, level.findViewById(R.id.mImgFat).getVisibility());
        assertSolved(level, 17, 800);
    }

    @Test
    public void pos18SevenTapsOnTheEggThenTheNextEggs() {
        ZalneTorActivity level = open(18);
        // Six taps leave egg 2 hidden, and the seventh hides egg 1.
        tap(level, R.id.mImgEgg1, 6);
        assertEquals(View.GONE, level.findViewById(R.id.mImgEgg2).getVisibility());
        tap(level, R.id.mImgEgg1, 1);
        assertEquals(View.GONE, level.findViewById(R.id.mImgEgg1).getVisibility());
        tap(level, R.id.mImgEgg2, 1);
        // Tapping eggs 2 and 3 reveals egg 4, but the level is solved only by tapping egg 4.
        tap(level, R.id.mImgEgg3, 1);
        assertEquals(View.VISIBLE, level.findViewById(R.id.mImgEgg4).getVisibility());
        idle(800);
        assertFalse(completeShown());
        tap(level, R.id.mImgEgg4, 1);
        assertSolved(level, 18, 800);
    }

    @Test
    @Config(qualifiers = "xxhdpi") // a phone's density: there the drop's 100 px insets leave room for the 48 dp label
    public void pos19EggAsideAndHappyOntoTheAngryFace() {
        ZalneTorActivity level = open(19);
        View egg = level.findViewById(R.id.mRelEgg);
        int[] eggAt = at(egg);
        // The egg, dragged 120 px left, lands exactly there, so moving it is allowed.
        drag(egg, eggAt[0] - 120, eggAt[1]);
        assertEquals(eggAt[0] - 120, at(egg)[0]);
        View happyText = level.findViewById(R.id.mTextHappy);
        View angry = level.findViewById(R.id.mImgAngry);
        int[] face = at(angry);
        // Dropping the label below the face does not solve the level; dropped 20 px inside the
        // face, it hides the angry face and shows the happy face and the right mark.
        drag(happyText, face[0] + 60, face[1] + angry.getHeight()); // below the face
        idle(800);
        assertFalse(completeShown());
        drag(happyText, face[0] + 60, face[1] + 20);
        assertEquals(View.GONE, level.findViewById(R.id.mImgAngry).getVisibility());
        assertEquals(View.VISIBLE, level.findViewById(R.id.mImgHappy).getVisibility());
        assertEquals(View.VISIBLE, level.findViewById(R.id.mRight).getVisibility());
        assertSolved(level, 19, 800);
    }

    @Test
    public void pos20NoDifferencesCounterFrom5To0() {
        ZalneTorActivity level = open(20);
        // The counter starts at 5. Five minus taps reach 0 and one plus goes past it to 1, so
        // nothing is solved until one more minus stops on 0.
        assertEquals("5", text(level, R.id.mAnswerText));
        tap(level, R.id.mMinus, 5);
        tap(level, R.id.mPlus, 1);
        idle(1800);
        assertFalse(completeShown());
        tap(level, R.id.mMinus, 1);
        assertEquals("0", text(level, R.id.mAnswerText));
        assertSolved(level, 20, 1800);
    }

    @Test
    public void pos21CounterSetTo11() {
        assertCounterLevel(21, 11);
    }

    @Test
    public void pos22FebruaryAfterAprilAndMarchShowTheirWrongMarks() {
        ZalneTorActivity level = open(22);
        List<ShadowMediaPlayer> sounds = new ArrayList<>();
        // The listener is set after open, so only players made by these taps are counted: two
        // wrong taps make two players, and both have reached END by 800 ms.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> sounds.add(shadow));
        tap(level, R.id.mApr, 1);
        assertEquals(View.VISIBLE, level.findViewById(R.id.mAprA).getVisibility());
        tap(level, R.id.mMar, 1);
        assertEquals(View.VISIBLE, level.findViewById(R.id.mMarA).getVisibility());
        idle(800);
        assertEquals(View.INVISIBLE, level.findViewById(R.id.mAprA).getVisibility());
        assertEquals(View.INVISIBLE, level.findViewById(R.id.mMarA).getVisibility());
        assertEquals(2, sounds.size());
        assertTrue(sounds.stream().allMatch(sound -> sound.getState() == ShadowMediaPlayer.State.END)); // released once played
        assertFalse(completeShown());
        // February shows its mark on mFeA and solves the level.
        tap(level, R.id.mFe, 1);
        assertEquals(View.VISIBLE, level.findViewById(R.id.mFeA).getVisibility());
        assertSolved(level, 22, 800);
    }

    @Test
    public void pos23CounterSetTo1() {
        assertCounterLevel(23, 1);
    }

    @Test
    public void pos24LongPressTheEye() {
        ZalneTorActivity level = open(24);
        // A plain click does not solve; the long click must be consumed (return true) and swap the
        // board images.
        level.findViewById(R.id.mImgEye).performClick();
        idle(800);
        assertFalse(completeShown());
        assertTrue(level.findViewById(R.id.mImgEye).performLongClick());
        assertEquals(View.INVISIBLE, level.findViewById(R.id.mImgBoard).getVisibility());
        assertEquals(View.VISIBLE, level.findViewById(R.id.mImgBoard2).getVisibility());
        assertSolved(level, 24, 800);
    }

    @Test
    public void pos25LongPressThePestAnimatesTheGlueWithTop() {
        ZalneTorActivity level = open(25);
        View glue = level.findViewById(R.id.mImgGlueMain);
        // A plain click does not solve, even after 2300 ms.
        level.findViewById(R.id.mImgPest).performClick();
        idle(2300);
        assertFalse(completeShown());
        assertTrue(level.findViewById(R.id.mImgPest).performLongClick());
        // The long click starts an animation on the glue whose duration matches R.anim.top.
        assertEquals(AnimationUtils.loadAnimation(level, R.anim.top).getDuration(), glue.getAnimation().getDuration());
        // By 1600 ms the moving glue is hidden, and the glue image and the right mark show.
        idle(1600);
        assertEquals(View.INVISIBLE, glue.getVisibility());
        assertEquals(View.VISIBLE, level.findViewById(R.id.mImgGlue).getVisibility());
        assertEquals(View.VISIBLE, level.findViewById(R.id.mImgRight).getVisibility());
        assertSolved(level, 25, 800);
    }

    @Test
    public void pos26FirstCloudOverCloud4HidesTheGhost() {
        ZalneTorActivity level = open(26);
        View cloud2 = level.findViewById(R.id.mImgCloude2);
        View cloud3 = level.findViewById(R.id.mImgCloude3);
        int[] c2 = at(cloud2);
        int[] c3 = at(cloud3);
        // Clouds 2 and 3 each move exactly 30 px sideways without solving anything.
        drag(cloud2, c2[0] - 30, c2[1]);
        drag(cloud3, c3[0] + 30, c3[1]);
        assertEquals(c2[0] - 30, at(cloud2)[0]);
        assertEquals(c3[0] + 30, at(cloud3)[0]);
        View cloud1 = level.findViewById(R.id.mImgCloude1);
        View cloud4 = level.findViewById(R.id.mImgCloude4);
        int[] over = at(cloud4);
        // Dropping cloud 1 10 px below cloud 4's bottom leaves the ghost visible.
        drag(cloud1, over[0], over[1] + cloud4.getHeight() + 10);
        idle(800);
        assertEquals(View.VISIBLE, level.findViewById(R.id.mImgGhost).getVisibility());
        assertFalse(completeShown());
        assertTrue(cloud1.getWidth() > cloud1.getHeight() + 10);
        // x = over[0] - width + 10 puts cloud 1's right edge 10 px past cloud 4's left edge at the
        // same top; for example, width 300 at over[0] 500 gives x 210 and a right edge at 510.
        drag(cloud1, over[0] - cloud1.getWidth() + 10, over[1]); // only its right edge over cloud 4
        assertEquals(View.INVISIBLE, level.findViewById(R.id.mImgGhost).getVisibility());
        assertSolved(level, 26, 800);
    }

    @Test
    public void pos27Buttons3And9And6TimesExactly() {
        ZalneTorActivity level = open(27);
        // Four taps on button 1 instead of three do not solve the level. Refresh resets the
        // counts, and the exact 3, 9 and 6 taps then solve it.
        tap(level, R.id.mBtn1, 4);
        tap(level, R.id.mBtn2, 9);
        tap(level, R.id.mBtn3, 6);
        idle(800);
        assertFalse(completeShown());
        level.findViewById(R.id.mLinRefresh).performClick();
        tap(level, R.id.mBtn1, 3);
        tap(level, R.id.mBtn2, 9);
        tap(level, R.id.mBtn3, 6);
        assertSolved(level, 27, 800);
    }

    @Test
    public void pos28CounterSetTo12() {
        assertCounterLevel(28, 12);
    }

    @Test
    public void pos29UpsideDownIsTheLastLevelBackToMainWithProgressKept() {
        Context app = RuntimeEnvironment.getApplication();
        // The accelerometer is added before the level opens; an upright reading does not solve the
        // level and an upside-down one does.
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        ZalneTorActivity level = open(29);
        tilt(sensors, accelerometer, 9.8f);
        idle(800);
        assertFalse(completeShown());
        tilt(sensors, accelerometer, -9.8f);
        idle(800);
        assertTrue(completeShown());
        Dialog complete = ShadowDialog.getLatestDialog();
        // On the last level, the complete dialog's mNext shows the all_complete text, and next
        // returns to MainActivity.
        assertEquals(level.getString(R.string.all_complete), ((TextView) complete.findViewById(R.id.mNext)).getText().toString());
        complete.findViewById(R.id.next).performClick();
        MainActivity main = next(level, MainActivity.class);
        // Arrays.asList(29) requires pos 29 to be the only stored level, and it is read again from
        // the new MainActivity.
        assertEquals(Arrays.asList(29), ThemeUtils.getMindLevels(main));
    }


    /** Passing the target either way does not solve the level (the value is checked again 1 s later); stopping on it does. */
    private static void assertCounterLevel(int pos, int target) {
        // For target 3: four plus taps give 4, two minus taps give 2, and one plus gives 3; only
        // that final stop solves the level.
        ZalneTorActivity level = open(pos);
        tap(level, R.id.mPlus, target + 1);
        idle(1800);
        assertFalse(completeShown());
        tap(level, R.id.mMinus, 2);
        idle(1800);
        assertFalse(completeShown());
        tap(level, R.id.mPlus, 1);
        assertEquals(String.valueOf(target), text(level, R.id.mAnswerText));
        assertSolved(level, pos, 1800);
    }

    /** The complete dialog shows after the wait, and its next records the level and opens the next one. */
    private static void assertSolved(ZalneTorActivity level, int pos, long wait) {
        // contains, unlike an exact match, allows other stored levels. Reading the label at pos +
        // 1 needs a following entry, so pos 29 has its own check.
        idle(wait);
        assertTrue(completeShown());
        ShadowDialog.getLatestDialog().findViewById(R.id.next).performClick();
        assertTrue(ThemeUtils.getMindLevels(level).contains(pos));
        assertEquals(level.getResources().getStringArray(R.array.LevelNoZalneTor2)[pos + 1], text(level, R.id.mLevelno));
    }



    private static String text(ZalneTorActivity level, int id) {
        return ((TextView) level.findViewById(id)).getText().toString();
    }

    private static int[] at(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at;
    }

    /** The finger presses the view's top-left corner, moves it so that corner is at (x, y) on screen, and lifts. */
    private static void drag(View view, int x, int y) {
        // The finger goes down on the view's top-left corner, so if the view follows the finger,
        // that corner ends at (x, y).
        int[] from = at(view);
        touch(view, MotionEvent.ACTION_DOWN, from[0], from[1]);
        touch(view, MotionEvent.ACTION_MOVE, x, y);
        idle(20);
        touch(view, MotionEvent.ACTION_UP, x, y);
        idle(0);
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time and event time are both now; nothing waits here, so callers decide when time
        // passes.
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** The accelerometer reads gravity along y: +g upright, -g upside down. */
    private static void tilt(SensorManager sensors, Sensor accelerometer, float y) {
        // Only y carries gravity, with x and z at 0; these events get no timestamp.
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[] {0f, y, 0f}).build());
    }
}
