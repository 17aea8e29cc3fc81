/* Stand-in for SuperTextView (com.allen.library), which no registry serves: only the members this app calls. */
package com.allen.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row with a text on the left and a text, with an optional icon, on the right; the left text
 * comes from app:sLeftTextString or setLeftString.
 */
public class SuperTextView extends LinearLayout {
    private final TextView leftView;
    private final TextView rightView;

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        leftView = new TextView(context);
        rightView = new TextView(context);
        rightView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        addView(leftView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(rightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        if (attrs != null) {
            // The raw value is used, so a @string reference shows unresolved, unlike the library.
            leftView.setText(attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "sLeftTextString"));
        }
    }

    public SuperTextView setLeftString(CharSequence string) {
        leftView.setText(string);
        return this;
    }

    public void setRightString(CharSequence string) {
        rightView.setText(string);
    }

    public void setRightString(String string) {
        rightView.setText(string);
    }

    public String getRightString() {
        return rightView.getText().toString();
    }

    public SuperTextView setRightIcon(int resId) {
        rightView.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);
        return this;
    }
}
