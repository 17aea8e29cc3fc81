/* Stand-in for FlycoTabLayout (com.flyco.tablayout), which no registry serves: only the members this app calls. */
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Tabs from CustomTabEntity (icon above title), each with a message badge that showMsg fills.
 */
public class CommonTabLayout extends LinearLayout {
    private final List<TextView> mBadges = new ArrayList<>();
    private OnTabSelectListener mListener;
    private int mCurrentTab;

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntitys) {
        removeAllViews();
        mBadges.clear();
        for (int i = 0; i < tabEntitys.size(); i++) {
            CustomTabEntity entity = tabEntitys.get(i);
            FrameLayout tab = new FrameLayout(getContext());
            TextView title = new TextView(getContext());
            title.setText(entity.getTabTitle());
            title.setGravity(Gravity.CENTER);
            // Each tab shows its selected icon and keeps it, and clicks restyle no tab. The
            // library swaps between the selected and unselected icon and text colour as the
            // current tab changes.
            title.setCompoundDrawablesWithIntrinsicBounds(0, entity.getTabSelectedIcon(), 0, 0);
            tab.addView(title, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            TextView badge = new TextView(getContext());
            badge.setTextColor(Color.WHITE);
            badge.setBackgroundColor(Color.RED);
            badge.setVisibility(GONE);
            tab.addView(badge, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            mBadges.add(badge);
            final int position = i;
            tab.setOnClickListener(v -> {
                if (mListener == null) {
                    mCurrentTab = position;
                } else if (mCurrentTab == position) {
                    mListener.onTabReselect(position);
                } else {
                    mCurrentTab = position;
                    mListener.onTabSelect(position);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    public void showMsg(int position, int num) {
        TextView badge = mBadges.get(position);
        badge.setText(String.valueOf(num));
        badge.setVisibility(VISIBLE);
    }

    public void hideMsg(int position) {
        mBadges.get(position).setVisibility(GONE);
    }
}
