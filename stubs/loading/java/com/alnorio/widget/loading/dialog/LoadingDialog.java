/* Stand-in for the LoadingBar library (package com.alnorio.widget.loading here), which no registry serves: only the members this app calls; its resources are in stubs/loading/res. */
package com.alnorio.widget.loading.dialog;

import android.app.Dialog;
import android.content.Context;

import com.alnorio.widget.loading.R;
import com.alnorio.widget.loading.factory.DialogFactory;

/**
 * Makes a loading dialog through a DialogFactory; the last one created is the one cancel() closes.
 */
public final class LoadingDialog {
    private static Dialog sDialog;
    private final Context mContext;
    private final DialogFactory mFactory;
    private boolean mCancelable = true;

    private LoadingDialog(Context context, DialogFactory factory) {
        this.mContext = context;
        this.mFactory = factory;
    }

    public static LoadingDialog make(Context context, DialogFactory factory) {
        return new LoadingDialog(context, factory);
    }

    public LoadingDialog setCancelable(boolean cancelable) {
        this.mCancelable = cancelable;
        return this;
    }

    @SuppressWarnings("unchecked")
    public Dialog create() {
        cancel();
        Dialog dialog = mFactory.onCreateDialog(mContext);
        mFactory.setMessage(dialog, mContext.getString(R.string.loading_default_message));
        dialog.setCancelable(mCancelable);
        if (mFactory.getAnimateStyleId() != 0 && dialog.getWindow() != null) {
            dialog.getWindow().setWindowAnimations(mFactory.getAnimateStyleId());
        }
        sDialog = dialog;
        return dialog;
    }

    public static void cancel() {
        if (sDialog != null && sDialog.isShowing()) {
            sDialog.dismiss();
        }
        sDialog = null;
    }
}
