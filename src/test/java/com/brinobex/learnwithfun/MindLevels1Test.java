/*
 * Plays each of the first fifteen mind levels (pos 0 to 14) through clicks, raw touch events and
 * accelerometer readings, and checks that only the intended move solves each one. Most tests first
 * try a move that must not solve the level, then the solving one, and end in assertSolved, which
 * waits, presses next on the complete dialog and expects exactly that pos to be stored as done.
 * Touch events go straight to the view in screen coordinates, so drag measures where it starts and
 * where the target is with getLocationOnScreen. Sensor levels add an accelerometer to the shadow
 * sensor manager before opening the level and then push readings to its listeners.
 */
package com.brinobex.learnwithfun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import app.common.ThemeUtils;
import com.brinobex.learnwithfun.ZalneTor.ZalneTorActivity;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import safety.com.br.android_shake_detector.core.ShakeService;

/** The mind game's levels at pos 0-14 (issue 5), each played through the listeners showLevel wires. */
public class MindLevels1Test extends MindTest {



    /** Lets 1.7 s pass in steps, as the timers' ticks do (counter levels wait 1 s, then 0.7 s). */
    private static void waitForTimers() {
        // 17 steps of 100 ms make 1700 ms, which covers a 1000 ms check followed by a 700 ms
        // dialog delay.
        for (int ms = 0; ms < 1700; ms += 100) {
            idle(100);
        }
    }

    /** The level reports pos: its complete dialog shows, and its next button stores pos as done. */
    private static void assertSolved(ZalneTorActivity game, int pos) {
        waitForTimers();
        assertTrue(completeShown());
        ShadowDialog.getLatestDialog().findViewById(R.id.next).performClick();
        // List.of(pos) requires the stored list to be exactly [pos], so any other level stored
        // earlier in the same test would fail this check.
        assertEquals(List.of(pos), ThemeUtils.getMindLevels(game));
    }

    private static void assertNotSolved() {
        waitForTimers();
        assertFalse(completeShown());
    }


    private static void touch(View view, int action, float rawX, float rawY) {
        // Down time 0 and event time now; the event goes straight to the view without its parent's
        // hit testing and is recycled afterwards.
        MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, rawX, rawY, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        idle(20);
    }

    /** Drags view with the finger so that it ends (dx, dy) px from the target's top left on screen. */
    private static void drag(View view, View target, int dx, int dy) {
        // from is the view's own top-left on screen and to is the target's. The finger goes down
        // at from and lifts at to plus (dx, dy); for example, dy 300 ends 300 px below ball 2's
        // top edge.
        int[] from = new int[2];
        int[] to = new int[2];
        view.getLocationOnScreen(from);
        target.getLocationOnScreen(to);
        touch(view, MotionEvent.ACTION_DOWN, from[0], from[1]);
        touch(view, MotionEvent.ACTION_MOVE, to[0] + dx, to[1] + dy);
        touch(view, MotionEvent.ACTION_UP, to[0] + dx, to[1] + dy);
    }

    private static ShadowSensorManager accelerometer() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // Adds an accelerometer to the shadow manager and returns that same shadow, which sense
        // sends readings through.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        return shadowOf(sensors);
    }

    private static void sense(ShadowSensorManager sensors, float x, float y, float z) {
        // Each reading carries a new accelerometer instance and the current elapsed-realtime
        // timestamp in nanoseconds.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
                .setValues(new float[] {x, y, z}).setTimestamp(SystemClock.elapsedRealtimeNanos()).build());
    }

    @Test
    public void level1OnlyImage2() {
        ZalneTorActivity game = open(0);
        ImageView mark = game.findViewById(R.id.mRight);
        // Each wrong image shows the wrong mark, does not solve the level within 1.7 s, and has
        // the mark hidden again before the next tap.
        for (int wrong : new int[] {R.id.mI3, R.id.mI4, R.id.mI5}) {
            game.findViewById(wrong).performClick();
            assertEquals(R.drawable.wrong, shadowOf(mark.getDrawable()).getCreatedFromResId());
            assertNotSolved();
            assertEquals(View.INVISIBLE, mark.getVisibility());
        }
        tap(game, R.id.mI2, 1);
        assertSolved(game, 0);
    }

    @Test
    public void level2TapTheText() {
        ZalneTorActivity game = open(1);
        tap(game, R.id.mText3, 1);
        assertSolved(game, 1);
    }

    @Test
    public void level3CounterSeven() {
        ZalneTorActivity game = open(2);
        // The count passes 7 on the way to 8 without solving; one minus brings it back to 7, and
        // stopping there solves the level.
        tap(game, R.id.mPlus, 8);
        assertNotSolved();
        tap(game, R.id.mMinus, 1);
        assertEquals("7", ((TextView) game.findViewById(R.id.mAnswerText)).getText().toString());
        assertSolved(game, 2);
    }

    @Test
    public void level4CounterFour() {
        ZalneTorActivity game = open(3);
        // Five plus taps go past 4, and one minus stops on 4.
        tap(game, R.id.mPlus, 5);
        assertNotSolved();
        tap(game, R.id.mMinus, 1);
        assertSolved(game, 3);
    }

    @Test
    public void level5DropTheBallsOnBall2ThenTapIt() {
        ZalneTorActivity game = open(4);
        View target = game.findViewById(R.id.mImgBall2);
        View ball1 = game.findViewById(R.id.mImgBall1);
        // Dropping ball 1 300 px below ball 2's top-left is a miss, so ball 1 stays visible.
        drag(ball1, target, 0, 300);
        assertEquals(View.VISIBLE, ball1.getVisibility());
        for (int ball : new int[] {R.id.mImgBall1, R.id.mImgBall3, R.id.mImgBall4}) {
            // Dropped 40 px inside ball 2, each of these balls vanishes; with only three absorbed,
            // tapping ball 2 does not solve the level.
            drag(game.findViewById(ball), target, 40, 40);
            assertEquals(View.GONE, game.findViewById(ball).getVisibility());
        }
        target.performClick();
        assertNotSolved();
        drag(game.findViewById(R.id.mImgBall5), target, 40, 40);
        // The fourth ball scales ball 2 to 1.8, and only then does tapping it solve the level.
        assertEquals(1.8f, target.getScaleX(), 0.01f);
        target.performClick();
        assertSolved(game, 4);
    }

    @Test
    public void level6TapTheHalfOrange() {
        ZalneTorActivity game = open(5);
        View whole = game.findViewById(R.id.mOrenge1);
        float x = whole.getX();
        // The whole orange follows the finger: a 50 px move in x shifts getX by 50, yet dragging
        // it alone does not solve the level.
        touch(whole, MotionEvent.ACTION_DOWN, 10, 10);
        touch(whole, MotionEvent.ACTION_MOVE, 60, 10);
        assertEquals(x + 50, whole.getX(), 0.5f);
        assertNotSolved();
        tap(game, R.id.mOrenge4, 1);
        assertSolved(game, 5);
    }

    @Test
    public void level7TapTheCookieFourTimes() {
        ZalneTorActivity game = open(6);
        // Cookies 1 to 3 vanish one by one when tapped, and the fourth tap, on cookie 4, solves
        // the level.
        for (int cookie : new int[] {R.id.mCook1, R.id.mCook2, R.id.mCook3}) {
            tap(game, cookie, 1);
            assertEquals(View.GONE, game.findViewById(cookie).getVisibility());
        }
        assertNotSolved();
        tap(game, R.id.mCook4, 1);
        assertSolved(game, 6);
    }

    @Test
    public void level8CounterThree() {
        ZalneTorActivity game = open(7);
        // Four plus taps overshoot 3, and one minus lands on it.
        tap(game, R.id.mPlus, 4);
        assertNotSolved();
        tap(game, R.id.mMinus, 1);
        assertSolved(game, 7);
    }

    @Test
    public void level9TapTheElephantNineTimes() {
        ZalneTorActivity game = open(8);
        // Eight taps on the elephant do not solve the level; the ninth does.
        tap(game, R.id.mElephant, 8);
        assertNotSolved();
        tap(game, R.id.mElephant, 1);
        assertSolved(game, 8);
    }

    @Test
    public void level10SwipeRightToLeft() {
        ZalneTorActivity game = open(9);
        View swipe = game.findViewById(R.id.mSwipe);
        // A down and an up with no move between them: left to right (10 to 200) does not solve,
        // right to left (200 to 10) does.
        touch(swipe, MotionEvent.ACTION_DOWN, 10, 50);
        touch(swipe, MotionEvent.ACTION_UP, 200, 50);
        assertNotSolved();
        touch(swipe, MotionEvent.ACTION_DOWN, 200, 50);
        touch(swipe, MotionEvent.ACTION_UP, 10, 50);
        assertSolved(game, 9);
    }

    @Test
    public void level11CounterFiveWithTheDiceDraggable() {
        ZalneTorActivity game = open(10);
        View dice = game.findViewById(R.id.mDice);
        float y = dice.getY();
        // The dice follows the finger 40 px down, and the counter part then needs six plus taps
        // and one minus to stop on 5.
        touch(dice, MotionEvent.ACTION_DOWN, 100, 100);
        touch(dice, MotionEvent.ACTION_MOVE, 100, 140);
        assertEquals(y + 40, dice.getY(), 0.5f);
        tap(game, R.id.mPlus, 6);
        assertNotSolved();
        tap(game, R.id.mMinus, 1);
        assertSolved(game, 10);
    }

    @Test
    public void level12OptionAMenOthersWrong() {
        ZalneTorActivity game = open(11);
        // Option B shows the wrong mark on mAns2; after the wait it is hidden again, and only
        // option A, marked on mAns1, solves the level.
        tap(game, R.id.mOptionB, 1);
        ImageView markB = game.findViewById(R.id.mAns2);
        assertEquals(View.VISIBLE, markB.getVisibility());
        assertEquals(R.drawable.wrong, shadowOf(markB.getDrawable()).getCreatedFromResId());
        tap(game, R.id.mOptionC, 1);
        tap(game, R.id.mOptionD, 1);
        assertNotSolved();
        assertEquals(View.INVISIBLE, markB.getVisibility());
        tap(game, R.id.mOptionA, 1);
        assertEquals(View.VISIBLE, game.findViewById(R.id.mAns1).getVisibility());
        assertSolved(game, 11);
    }

    @Test
    public void level13TapGreen() {
        ZalneTorActivity game = open(12);
        // Red does not solve; green does.
        tap(game, R.id.mRedBtn, 1);
        assertNotSolved();
        tap(game, R.id.mGreenBtn, 1);
        assertSolved(game, 12);
    }

    @Test
    public void level14TurnThePhoneUpsideDown() {
        ShadowSensorManager sensors = accelerometer();
        ZalneTorActivity game = open(13);
        // Gravity along minus x does not solve the level; gravity along minus y does.
        sense(sensors, -9.81f, 0, 0);
        assertNotSolved();
        sense(sensors, 0, -9.81f, 0);
        assertSolved(game, 13);
    }

    @Test
    public void level15ShakeRevealsTheSodaThenTapIt() {
        ShadowSensorManager sensors = accelerometer();
        ZalneTorActivity game = open(14);
        View soda = game.findViewById(R.id.mImgSoda3);
        // Tapping soda 3 before any shake does not solve the level.
        soda.performClick();
        assertNotSolved();

        // Robolectric records a started service without running it, so the test builds
        // ShakeService from the level's intent and runs its start command itself.
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(ShakeService.class, start).create().startCommand(0, 1);
        // After one strong reading and 100 ms, the soda is still not visible; a second reading
        // then makes it visible, and tapping it solves the level.
        sense(sensors, 30, 0, 0);
        idle(100);
        assertNotEquals(View.VISIBLE, soda.getVisibility());
        sense(sensors, 30, 0, 0);
        idle(0);
        assertEquals(View.VISIBLE, soda.getVisibility());
        soda.performClick();
        assertSolved(game, 14);
    }
}
