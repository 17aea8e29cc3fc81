/*
 * Static helpers for a cancelable loading dialog, short toasts, and a dialog with confirm and
 * cancel buttons.
 */
package com.shop.caiyicai.framework.utils;

import android.content.Context;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alnorio.widget.loading.dialog.LoadingDialog;
import com.shop.caiyicai.R;
import com.shop.caiyicai.framework.ui.dialog.CommonDialogFactory;

public class ShowUtils {
    /**
     * Throws so that even reflective construction fails; every member here is static.
     */
    private ShowUtils() {
        throw new IllegalStateException("you can't instantiate me!");
    }

    public static void showLoadingDialog(Context context) {
        // The dialog is cancelable, so the user can close it before dismissLoadingDialog runs.
        LoadingDialog.make(context, new CommonDialogFactory())
                .setCancelable(true)
                .create()
                .show();
    }

    public static void dismissLoadingDialog() {
        // Takes no context, so it is not tied to the context that was passed to showLoadingDialog.
        LoadingDialog.cancel();
    }

    public static void showMessage(final Context context, final String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static MaterialDialog buildSingleDlg(final Context context, final String content, final MaterialDialog.SingleButtonCallback onPositive) {
        // Returns the dialog without showing it, so callers must call show(). Only the confirm
        // button runs a callback.
        return new MaterialDialog.Builder(context)
                .content(content)
                .positiveText(R.string.public_dlg_confirm)
                .onPositive(onPositive)
                .negativeText(R.string.public_dlg_cancel)
                .negativeColorRes(R.color.color_959292)
                .build();
    }
}
