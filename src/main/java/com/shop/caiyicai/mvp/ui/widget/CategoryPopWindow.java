/*
 * Shows a dropdown as wide as the screen that lists GoodType categories and reports the one the
 * user taps. The constructor inflates the layout, sizes and configures the popup, and connects a
 * RecyclerView to a private adapter; setNewData fills that list and setOnSelectListener registers
 * who receives the choice. A tap marks the row as selected in the adapter, redraws the list so
 * only that row uses the accent colour, calls the listener if one is set, and closes the popup.
 */
package com.shop.caiyicai.mvp.ui.widget;

import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.shop.caiyicai.R;
import com.shop.caiyicai.entity.GoodType;

import java.util.List;

public class CategoryPopWindow extends PopupWindow {

    private ContextThemeWrapper mContext;
    private RecyclerView mRecyclerView;
    private CategoryPopAdapter mAdapter;
    private OnSelectListener mListener;

    public CategoryPopWindow(ContextThemeWrapper context) {
        mContext = context;
        final View view = LayoutInflater.from(mContext).inflate(R.layout.main_ppw_category, null);
        setWidth((int) DeviceUtils.getScreenWidth(mContext));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // Being focusable and outside-touchable, with a background drawable set, lets a tap
        // outside the popup or the back key dismiss it.
        setBackgroundDrawable(new ColorDrawable(0x50000000));
        setContentView(view);

        mRecyclerView = view.findViewById(R.id.recyclerView);
        ArmsUtils.configRecyclerView(mRecyclerView, new LinearLayoutManager(mContext));
        mAdapter = new CategoryPopAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            mAdapter.setPos(position);
            // Every row must be redrawn so the row that was highlighted before returns to the
            // normal text colour.
            mAdapter.notifyDataSetChanged();
            if (mListener != null) {
                mListener.onSelected(mAdapter.getItem(position));
            }
            dismiss();
        });
    }

    public void setNewData(List<GoodType> data) {
        mAdapter.setNewData(data);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        mListener = listener;
    }

    private static class CategoryPopAdapter extends BaseQuickAdapter<GoodType, BaseViewHolder> {

        /**
         * Index of the highlighted row. It starts at 0, so the first category looks selected
         * before any tap, and setNewData does not reset it, so a new list keeps the old index
         * highlighted.
         */
        private int pos;

        public CategoryPopAdapter() {
            super(R.layout.main_ppw_item_goodtype);
        }

        @Override
        protected void convert(BaseViewHolder helper, GoodType item) {
            TextView textTv = helper.getView(R.id.text_tv);
            textTv.setText(item.getName());
            if (pos == helper.getLayoutPosition()) {
                // mContext here is the adapter's own inherited field, because this static nested
                // class cannot reach the popup's mContext.
                textTv.setTextColor(ArmsUtils.getColor(mContext, R.color.colorAccent));
            } else {
                textTv.setTextColor(ArmsUtils.getColor(mContext, R.color.color_4C4C4C));
            }
        }

        public void setPos(int pos) {
            this.pos = pos;
        }
    }

    public interface OnSelectListener {
        void onSelected(GoodType goodType);
    }
}
