/*
 * start finds the launcher activity through the package manager's launch intent, builds it with
 * setup(), grants whatever permission request it made last, then drains the main looper so
 * callbacks posted during start-up run before anything is read. Two depth-first walks of the decor
 * view tree follow: printTexts prints every visible non-empty text, and findPager returns the
 * first ViewPager2, whose SlideAdapter pages are then listed. The drawn screen is saved last.
 */
package com.brinobex.learnwithfun;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import app.slide.SlideAdapter;
import app.slide.SlideItem;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The start (README): the host's part only. Robolectric, the app's host here, builds the manifest's launcher activity
 * through its whole start-up, the storage-permission request is answered as the system dialog does when the user
 * allows it, and what the screen shows is printed and written to target/start/main.png.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        // The manifest must declare a launcher activity; without one this intent is null and the
        // next line fails.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<?> launcher = Class.forName(launch.getComponent().getClassName());
        // setup() drives the activity through create, start, resume and visible; asSubclass throws
        // ClassCastException if the launcher is not an Activity.
        Activity activity = (Activity) Robolectric.buildActivity(launcher.asSubclass(Activity.class), launch).setup().get();
        // This is null when nothing was requested, and only the latest request is answered: an
        // earlier one stays pending.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request != null) {
            // One GRANTED per requested permission, e.g. two permissions give {GRANTED, GRANTED}.
            int[] results = new int[request.requestedPermissions.length];
            Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        }
        // Runs the tasks queued on the main looper, including any the permission result handler
        // posted, so the screen reflects them.
        shadowOf(Looper.getMainLooper()).idle();

        // The decor view covers the whole window, not just the content layout.
        View screen = activity.getWindow().getDecorView();
        System.out.println("== " + launcher.getSimpleName() + " ==");
        printTexts(screen);
        ViewPager2 slider = findPager(screen);
        if (slider != null) {
            // The cast throws ClassCastException if the pager holds any other adapter.
            SlideAdapter slides = (SlideAdapter) slider.getAdapter();
            // getCurrentItem is zero-based, so the first page prints as "page 1 of N".
            System.out.println("slider: page " + (slider.getCurrentItem() + 1) + " of " + slides.getItemCount() + " shown");
            for (int i = 0; i < slides.getItemCount(); i++) {
                SlideItem item = slides.slides.get(i);
                System.out.println("  page " + (i + 1) + ": " + item.levelName
                        + " (" + activity.getResources().getResourceEntryName(item.imageRes) + ")");
            }
        }
        File png = new File("target/start/main.png");
        png.getParentFile().mkdirs();
        // createBitmap throws IllegalArgumentException for a zero width or height, so the decor
        // view must already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + png.getAbsolutePath() + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
    }

    private static void printTexts(View view) {
        // A view that is invisible or gone is skipped with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped; any TextView subclass, such as a Button, prints its label too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * Children are searched in order and depth-first, so the first pager found wins; null means
     * there is none.
     */
    private static ViewPager2 findPager(View view) {
        if (view instanceof ViewPager2) {
            return (ViewPager2) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewPager2 pager = findPager(((ViewGroup) view).getChildAt(i));
                if (pager != null) {
                    return pager;
                }
            }
        }
        return null;
    }
}
