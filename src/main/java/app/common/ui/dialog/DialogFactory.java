/*
 * Static helpers for the level screens. One joins two strings onto a builder the caller supplies.
 * The other two give a dialog's window a solid color background and return a view looked up by id
 * in that dialog, and the second also sets whether the dialog can be cancelled.
 */
package app.common.ui.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

/**
 * The dialog and path steps that the level screens share.
 */
public final class DialogFactory {
    /**
     * Appends to the caller's builder, so any text already in it comes first; an empty builder
     * with "a/" and "b" gives "a/b".
     */
    public static String buildFilePath(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    /**
     * Returns null when the dialog has no view with that id.
     */
    public static View setupDialogWindow(int color, Window window, Dialog dialog, int id) {
        window.setBackgroundDrawable(new ColorDrawable(color));
        return dialog.findViewById(id);
    }

    public static View setupDialogWindowCancelable(int color, Window window, Dialog dialog, boolean cancelable, int id) {
        window.setBackgroundDrawable(new ColorDrawable(color));
        dialog.setCancelable(cancelable);
        return dialog.findViewById(id);
    }
}
