/*
 * Static helpers for an Android app. They resolve theme attributes and load colors and drawables
 * from styled attributes, build tint filters and blend colors, help with Material shapes,
 * elevation and animations, and read or write small settings kept in SharedPreferences: coins,
 * volume, language, and per-category lists of levels stored as JSON. The class has no fields, so
 * the only state is in named preference stores, where each setter writes the same store and key
 * that the matching getter reads. resolve underpins resolveBoolean, both resolveOrThrow overloads
 * and getColor, which differ only in how they treat an attribute the theme does not define.
 */
package app.common;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.TintTypedArray;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.ColorUtils;

import com.google.android.material.circularreveal.CircularRevealWidget;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.MaterialShapeUtils;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.gson.Gson;
import app.settings.language.ZooLevelList;
import app.settings.language.ZooLevelListType;
import app.settings.language.MindLevelList;
import app.settings.language.MindLevelListType;
import app.settings.language.FruitsLevelList;
import app.settings.language.FruitsLevelListType;
import app.settings.language.VehiclesLevelList;
import app.settings.language.VehiclesLevelListType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ThemeUtils {
    /**
     * Passes the elevation straight to the Material library's shape utilities, which act on the
     * view's background drawable.
     */
    public static void setElevation(View view, float value) {
        MaterialShapeUtils.setElevation(view, value);
    }

    /**
     * Does nothing unless the drawable's elevation overlay is enabled.
     */
    public static void setParentAbsoluteElevation(View view, MaterialShapeDrawable shapeDrawable) {
        MaterialShapeUtils.setParentAbsoluteElevation(view, shapeDrawable);
    }

    /**
     * The read uses MODE_APPEND and the writes in this class use MODE_PRIVATE. Both address a store by
     * its file name.
     */
    public static ArrayList<Integer> getFruitsLevels(Context context) {
        // The JSON text of the completed-level list is kept under one key in the
        // "store_fruits_level" store.
        SharedPreferences preferences = context.getSharedPreferences("store_fruits_level", Context.MODE_APPEND);
        Gson parser = new Gson();
        // A store that was never written falls back to the string form of a new FruitsLevelList
        // object, so Gson always receives text to parse.
        String string = preferences.getString("fruits_level_complete", String.valueOf(new FruitsLevelList()));
        // Logs the raw JSON at error level on every call.
        Log.e("Tag json", string);
        // Throws ClassCastException if parser.fromJson returns a List that is not an ArrayList.
        ArrayList<Integer> arrayList = parser.fromJson(string, new FruitsLevelListType().getType());
        Log.e("fruits_level", Arrays.toString(new ArrayList[]{arrayList}));
        return arrayList;
    }

    /**
     * Works like getFruitsLevels, but uses the "mind" store, the key "mind_level_complete" and the
     * Mind list and type classes.
     */
    public static ArrayList<Integer> getMindLevels(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("mind", Context.MODE_APPEND);
        Gson parser = new Gson();
        String string = preferences.getString("mind_level_complete", String.valueOf(new MindLevelList()));
        Log.e("Tag json", string);
        ArrayList<Integer> arrayList = parser.fromJson(string, new MindLevelListType().getType());
        Log.e("zoo_level", Arrays.toString(new ArrayList[]{arrayList}));
        return arrayList;
    }

    /**
     * Works like getFruitsLevels, but uses the "store_vehicles_level" store, the key
     * "vehicles_level_complete" and the Vehicles list and type classes.
     */
    public static ArrayList<Integer> getVehiclesLevels(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("store_vehicles_level", Context.MODE_APPEND);
        Gson parser = new Gson();
        String string = preferences.getString("vehicles_level_complete", String.valueOf(new VehiclesLevelList()));
        Log.e("Tag json", string);
        ArrayList<Integer> arrayList = parser.fromJson(string, new VehiclesLevelListType().getType());
        Log.e("vehicles_level", Arrays.toString(new ArrayList[]{arrayList}));
        return arrayList;
    }

    /**
     * Works like getFruitsLevels, but uses the "store_zoo_level" store, the key
     * "zoo_level_complete" and the Zoo list and type classes.
     */
    public static ArrayList<Integer> getZooLevels(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("store_zoo_level", Context.MODE_APPEND);
        Gson parser = new Gson();
        String string = preferences.getString("zoo_level_complete", String.valueOf(new ZooLevelList()));
        Log.e("Tag json", string);
        ArrayList<Integer> arrayList = parser.fromJson(string, new ZooLevelListType().getType());
        Log.e("zoo_level", Arrays.toString(new ArrayList[]{arrayList}));
        return arrayList;
    }

    /**
     * Only type 1 gives CutCornerTreatment. Every other value, including 0, gives
     * RoundedCornerTreatment.
     */
    public static CornerTreatment createCornerTreatment(int type) {
        if (type != 0) {
            if (type != 1) {
                return new RoundedCornerTreatment();
            }
            return new CutCornerTreatment();
        }
        return new RoundedCornerTreatment();
    }

    /**
     * Names the view's class in the error message. For an anonymous view class getCanonicalName
     * returns null, so the message shows "null".
     */
    public static int resolveOrThrow(View view, int attr) {
        return resolveOrThrow(view.getContext(), attr, view.getClass().getCanonicalName());
    }

    /**
     * A resource id of 0 counts as absent. Falls back to tintArray.getColorStateList when there is
     * no id or the lookup returns null.
     */
    public static ColorStateList getColorStateList(Context context, TintTypedArray tintArray, int index) {
        int resourceId;
        // Because of short-circuit evaluation, resourceId is assigned only when the index holds a
        // value.
        if (tintArray.hasValue(index) && (resourceId = tintArray.getResourceId(index, 0)) != 0) {
            ColorStateList colorStateList = AppCompatResources.getColorStateList(context, resourceId);
            if (colorStateList != null) {
                return colorStateList;
            }
        }
        return tintArray.getColorStateList(index);
    }

    // Returns whether the color is light, judged by its relative luminance
    public static boolean isColorLight(int color) {
        return MaterialColors.isColorLight(color);
    }

    public static boolean isLayoutRtl(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Scales the overlay's own alpha by overlayAlpha, then draws it over the background. Example:
     * an overlay with alpha 128 and overlayAlpha 0.5 gets alpha round(64.0) = 64 before
     * compositing.
     */
    public static int layer(int backgroundColor, int overlayColor, float overlayAlpha) {
        return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(overlayColor, Math.round(Color.alpha(overlayColor) * overlayAlpha)), backgroundColor);
    }

    /**
     * Turns a small integer code into a blend mode, and any unlisted code returns the given
     * fallback. Example: parseTintMode(14, SRC_IN) gives MULTIPLY, while parseTintMode(4, SRC_IN)
     * gives SRC_IN back.
     */
    public static PorterDuff.Mode parseTintMode(int value, PorterDuff.Mode mode) {
        if (value != 3) {
            if (value != 5) {
                if (value != 9) {
                    switch (value) {
                        case 14:
                            return PorterDuff.Mode.MULTIPLY;
                        case 15:
                            return PorterDuff.Mode.SCREEN;
                        case 16:
                            return PorterDuff.Mode.ADD;
                        default:
                            return mode;
                    }
                }
                return PorterDuff.Mode.SRC_ATOP;
            }
            return PorterDuff.Mode.SRC_IN;
        }
        return PorterDuff.Mode.SRC_OVER;
    }

    /**
     * Computes the latest end time across the animators, then starts them all together with an
     * added no-op animator that lasts that long, so the set runs at least until the last child
     * ends. Example: delay 100 with duration 200, and delay 0 with duration 250, give a total of
     * 300.
     */
    public static void playTogether(AnimatorSet animatorSet, List<Animator> list) {
        int size = list.size();
        long totalDuration = 0;
        for (int i = 0; i < size; i++) {
            Animator animator = list.get(i);
            totalDuration = Math.max(totalDuration, animator.getStartDelay() + animator.getDuration());
        }
        // A no-op animator that spans the whole set
        ValueAnimator spanAnimator = ValueAnimator.ofInt(0, 0);
        spanAnimator.setDuration(totalDuration);
        // Inserts into the caller's list, so the list must be mutable and grows by one. An empty
        // list gives a span animator with duration 0.
        list.add(0, spanAnimator);
        animatorSet.playTogether(list);
    }

    /**
     * With resolveRefs set to true, references are followed to their final value. Returns null
     * when the theme does not define the attribute.
     */
    public static TypedValue resolve(Context context, int attr) {
        TypedValue typedValue = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, typedValue, true)) {
            return typedValue;
        }
        return null;
    }

    public static boolean resolveBoolean(Context context, int attr, boolean defaultValue) {
        TypedValue typedValue = resolve(context, attr);
        // A resolved value of any other type still yields the default.
        return (typedValue == null || typedValue.type != TypedValue.TYPE_INT_BOOLEAN) ? defaultValue : typedValue.data != 0;
    }

    public static int resolveOrThrow(Context context, int attr, String str) {
        TypedValue typedValue = resolve(context, attr);
        if (typedValue != null) {
            return typedValue.data;
        }
        // Unlike getColor, this throws rather than falling back to a default.
        throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", str, context.getResources().getResourceName(attr)));
    }

    /**
     * Uses the tint color for the drawable's current state, or 0 when no state matches. Returns
     * null if the tint list or the mode is missing, so the result means there is no filter.
     */
    public static PorterDuffColorFilter updateTintFilter(Drawable drawable, ColorStateList colorStateList, PorterDuff.Mode mode) {
        if (colorStateList == null || mode == null) {
            return null;
        }
        return new PorterDuffColorFilter(colorStateList.getColorForState(drawable.getState(), 0), mode);
    }

    public static Integer getCoinCount(Context context) {
        // A store that was never written gives 5 coins.
        return context.getSharedPreferences("coin", Context.MODE_APPEND).getInt("coin", 5);
    }

    public static Boolean isVolumeEnabled(Context context) {
        // Volume counts as on until it is explicitly turned off.
        return context.getSharedPreferences("vol", Context.MODE_APPEND).getBoolean("volume", true);
    }

    public static void setCoinCount(Context context, int coins) {
        // commit writes synchronously on the calling thread, and its boolean result is ignored.
        SharedPreferences.Editor edit = context.getSharedPreferences("coin", Context.MODE_PRIVATE).edit();
        edit.putInt("coin", coins);
        edit.commit();
    }

    public static void setLanguage(Context context, String language) {
        // Stores the language string as given under "lan"/"language"; nothing in this class reads
        // it back.
        SharedPreferences.Editor edit = context.getSharedPreferences("lan", Context.MODE_PRIVATE).edit();
        edit.putString("language", language);
        edit.commit();
    }

    public static void setVolumeEnabled(Context context, Boolean bool) {
        SharedPreferences.Editor edit = context.getSharedPreferences("vol", Context.MODE_PRIVATE).edit();
        edit.putBoolean("volume", bool);
        edit.commit();
    }

    /**
     * Throws an IllegalArgumentException with no message, so a failing check gives no detail.
     */
    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Always builds an animator that moves the widget's RevealInfo to the target circle.
     */
    public static Animator createCircularReveal(CircularRevealWidget revealView, float centerX, float centerY, float endRadius) {
        ObjectAnimator revealInfoAnimator = ObjectAnimator.ofObject(revealView, CircularRevealWidget.CircularRevealProperty.CIRCULAR_REVEAL,
                CircularRevealWidget.CircularRevealEvaluator.CIRCULAR_REVEAL,
                new CircularRevealWidget.RevealInfo[]{new CircularRevealWidget.RevealInfo(centerX, centerY, endRadius)});
        // From Lollipop on, it also runs a platform clip reveal in parallel. That reveal starts
        // from the widget's current radius, so the caller must set RevealInfo first or an
        // IllegalStateException is thrown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CircularRevealWidget.RevealInfo revealInfo = revealView.getRevealInfo();
            if (revealInfo != null) {
                float startRadius = revealInfo.radius;
                // The center coordinates are truncated to int for the platform call, e.g. 10.9
                // becomes 10.
                Animator circularRevealAnimator = ViewAnimationUtils.createCircularReveal((View) revealView, (int) centerX, (int) centerY, startRadius, endRadius);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(revealInfoAnimator, circularRevealAnimator);
                return animatorSet;
            }
            throw new IllegalStateException("Caller must set a non-null RevealInfo before calling this.");
        }
        return revealInfoAnimator;
    }

    /**
     * Euclidean distance between two points, e.g. dist(0, 0, 3, 4) = 5.
     */
    public static float dist(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    /**
     * Returns the raw data of the resolved value whatever its type, and defaultValue only when the
     * attribute is undefined.
     */
    public static int getColor(Context context, int attr, int defaultValue) {
        TypedValue typedValue = resolve(context, attr);
        return typedValue != null ? typedValue.data : defaultValue;
    }

    public static ColorStateList getColorStateList(Context context, TypedArray typedArray, int index) {
        int resourceId;
        if (typedArray.hasValue(index) && (resourceId = typedArray.getResourceId(index, 0)) != 0) {
            ColorStateList colorStateList = AppCompatResources.getColorStateList(context, resourceId);
            if (colorStateList != null) {
                return colorStateList;
            }
        }
        // Same pattern as the TintTypedArray overload, but falls back to the TypedArray's own color lookup.
        return typedArray.getColorStateList(index);
    }

    /**
     * Same lookup order as getColorStateList: an AppCompat-loaded drawable for a nonzero resource
     * id comes first, then the TypedArray's own drawable, which may be null.
     */
    public static Drawable getDrawable(Context context, TypedArray typedArray, int index) {
        int resourceId;
        if (typedArray.hasValue(index) && (resourceId = typedArray.getResourceId(index, 0)) != 0) {
            Drawable drawable = AppCompatResources.getDrawable(context, resourceId);
            if (drawable != null) {
                return drawable;
            }
        }
        return typedArray.getDrawable(index);
    }

    /**
     * Returns the first child TextView whose text matches. TextUtils.equals compares characters,
     * so a String matches styled text with the same content. Only direct children are searched,
     * and the result is null when none match.
     */
    public static TextView getTextView(Toolbar toolbar, CharSequence charSequence) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View childAt = toolbar.getChildAt(i);
            if (childAt instanceof TextView) {
                TextView textView = (TextView) childAt;
                if (TextUtils.equals(textView.getText(), charSequence)) {
                    return textView;
                }
            }
        }
        return null;
    }

    /**
     * True for a font scale of exactly 1.3 as well as anything larger.
     */
    public static boolean isFontScaleAtLeast1_3(Context context) {
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }

    /**
     * True for a font scale of exactly 2.0 as well as anything larger.
     */
    public static boolean isFontScaleAtLeast2_0(Context context) {
        return context.getResources().getConfiguration().fontScale >= 2.0f;
    }

    public static boolean isNetworkConnected(Context context) {
        // Having no active network yields false.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        // A network that exists but is not connected also yields false.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public static float lerp(float start, float end, float fraction) {
        // Fraction 0 gives start and 1 gives end, e.g. lerp(10, 20, 0.25) = 12.5. Values outside 0..1
        // extrapolate.
        return fraction * end + (1.0f - fraction) * start;
    }
}
