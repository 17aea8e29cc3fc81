/* Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview), which no registry serves: only the members this app calls. */
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import java.util.List;

/**
 * A one-column options picker shown as a dialog: the marked option is handed to the listener when
 * the submit button is pressed, and cancel leaves everything as it was.
 */
public class OptionsPickerView<T> {
    private final Builder mBuilder;
    private List<T> mOptions;
    private int mSelected;

    private OptionsPickerView(Builder builder) {
        mBuilder = builder;
        mSelected = builder.mSelectOption;
    }

    public void setPicker(List<T> options) {
        mOptions = options;
    }

    public void show() {
        CharSequence[] items = new CharSequence[mOptions.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = String.valueOf(mOptions.get(i));
        }
        // Unlike Android-PickerView, which draws scrolling wheels, this stub shows a plain
        // single-choice list in a system AlertDialog. Tapping a row only moves the mark, and the
        // listener is called only from the positive button.
        AlertDialog dialog = new AlertDialog.Builder(mBuilder.mContext)
                .setTitle(mBuilder.mTitle)
                .setSingleChoiceItems(items, mSelected, (d, which) -> mSelected = which)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> mBuilder.mListener.onOptionsSelect(mSelected, 0, 0, null))
                .show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(mBuilder.mSubmitColor);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(mBuilder.mCancelColor);
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context mContext;
        private final OnOptionsSelectListener mListener;
        private int mSubmitColor = 0xFF057DFF;
        private int mCancelColor = 0xFF057DFF;
        private int mSelectOption;
        private String mTitle;

        public Builder(Context context, OnOptionsSelectListener listener) {
            mContext = context;
            mListener = listener;
        }

        public Builder setSubmitColor(int color) {
            mSubmitColor = color;
            return this;
        }

        public Builder setCancelColor(int color) {
            mCancelColor = color;
            return this;
        }

        public Builder setSelectOptions(int option) {
            mSelectOption = option;
            return this;
        }

        public Builder setTitleText(String title) {
            mTitle = title;
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }
}
