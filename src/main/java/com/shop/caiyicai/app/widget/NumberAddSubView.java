/*
 * Builds, in code, a horizontal row of three text cells (a minus, the quantity and a plus) and
 * keeps the quantity in value with a floor of 1. A tap on either button goes through onClick,
 * which changes the quantity only through setValue so the middle cell always shows it. The new
 * quantity is then reported to the listener. Calling setValue directly updates the display but
 * does not notify the listener.
 */
package com.shop.caiyicai.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 数量加减控件：“-” 数量 “+”，数量不小于 1；每次加减后把新的数量交给监听者
 */
public class NumberAddSubView extends LinearLayout implements View.OnClickListener {
    private static final int MIN_VALUE = 1;
    private final TextView btnSub;
    private final TextView tvValue;
    private final TextView btnAdd;
    private int value = MIN_VALUE;
    private OnButtonClickListener onButtonClickListener;

    public NumberAddSubView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        btnSub = addCell("-");
        tvValue = addCell(String.valueOf(value));
        btnAdd = addCell("+");
        btnSub.setOnClickListener(this);
        btnAdd.setOnClickListener(this);
    }

    private TextView addCell(String text) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        // The minimum width is 28 dp in pixels; at density 2.0 that gives 56 px.
        cell.setMinWidth((int) (getResources().getDisplayMetrics().density * 28));
        addView(cell);
        return cell;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        // Zero and negative inputs are clamped to 1 before they are stored and shown.
        this.value = Math.max(MIN_VALUE, value);
        tvValue.setText(String.valueOf(this.value));
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    @Override
    public void onClick(View v) {
        if (v == btnAdd) {
            // At Integer.MAX_VALUE the sum wraps to a negative number, and setValue clamps it to
            // 1.
            setValue(value + 1);
            if (onButtonClickListener != null) {
                onButtonClickListener.onButtonAddClick(v, value);
            }
        } else if (value > MIN_VALUE) {
            setValue(value - 1);
            if (onButtonClickListener != null) {
                onButtonClickListener.onButtonSubClick(v, value);
            }
        }
    }

    public interface OnButtonClickListener {
        void onButtonAddClick(View view, int value);

        void onButtonSubClick(View view, int value);
    }
}
