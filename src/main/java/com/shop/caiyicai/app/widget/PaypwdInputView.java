/*
 * A numeric, masked EditText capped at six characters. It hands its whole text to the listener
 * each time an edit leaves it exactly six long.
 */
package com.shop.caiyicai.app.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.support.v7.widget.AppCompatEditText;

/**
 * 六位数字支付密码输入框：输满六位后把密码交给监听者
 */
public class PaypwdInputView extends AppCompatEditText {
    public static final int PASSWORD_LENGTH = 6;
    private OnPasswordListener mListener;

    public PaypwdInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The length filter blocks input past six, so the check below fires on reaching six and
        // again after any edit that returns to six, for example deleting one digit and typing
        // another.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // When no listener is set, a complete password is simply not passed on.
                if (s.length() == PASSWORD_LENGTH && mListener != null) {
                    mListener.onPwdInput(s.toString());
                }
            }
        });
    }

    public void setOnPasswordListener(OnPasswordListener listener) {
        mListener = listener;
    }

    public interface OnPasswordListener {
        void onPwdInput(String pwd);
    }
}
