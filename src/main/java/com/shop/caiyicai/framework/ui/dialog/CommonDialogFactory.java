/*
 * onCreateDialog builds a Dialog in the loading library's style with its vertical progress layout.
 * setMessage writes into that layout's android.R.id.message TextView, so it must be given a dialog
 * made by onCreateDialog. The factory keeps no state, and each call makes a new dialog.
 */
package com.shop.caiyicai.framework.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.alnorio.widget.loading.R;
import com.alnorio.widget.loading.factory.DialogFactory;

/**
 * The app's loading dialog: the loading library's vertical progress layout in its dialog style.
 */
public class CommonDialogFactory implements DialogFactory<Dialog> {
    @Override
    public Dialog onCreateDialog(Context context) {
        Dialog dialog = new Dialog(context, R.style.Dialog_AppCompat_Loading);
        dialog.setContentView(R.layout.loading_progressbar_vertical_material);
        return dialog;
    }

    @Override
    public void setMessage(Dialog dialog, CharSequence message) {
        TextView tvMessage = dialog.findViewById(android.R.id.message);
        tvMessage.setText(message);
    }

    @Override
    public int getAnimateStyleId() {
        return 0;
    }
}
