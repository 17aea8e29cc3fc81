/* Stand-in for BottomBarLayout (com.chaychan.library), which no registry serves: only the members this app calls. */
package com.chaychan.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * One bottom bar entry: its icon above its text (android:drawableTop and android:text); the
 * selected one is shown selected.
 */
public class BottomBarItem extends TextView {
    public BottomBarItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

}
