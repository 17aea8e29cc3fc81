/* Stand-in for vlayout (com.alibaba.android.vlayout), which no registry serves: only the members this app calls. */
package com.alibaba.android.vlayout;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Joins its sub-adapters into one list, one block each, laid out by the block's LayoutHelper:
 * its columns, gap, padding and background.
 */
public class DelegateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<Adapter> mAdapters = new ArrayList<>();
    private final List<LayoutHelper> mHelpers = new ArrayList<>();
    private final Paint mBgPaint = new Paint();

    public DelegateAdapter(VirtualLayoutManager layoutManager) {
        // Unlike vlayout, whose own VirtualLayoutManager places each block through its
        // LayoutHelper, this stub packs every block into one 12-span grid: an item takes 12
        // divided by its block's columns, so 3 columns give 4 spans each, and under auto-expand a
        // last row of 2 items gives 6 each.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int block = blockOf(position);
                LayoutHelper helper = mHelpers.get(block);
                int columns = helper.getSpanCount();
                int local = position - startOf(block);
                int count = mAdapters.get(block).getItemCount();
                int lastRow = count % columns;
                if (helper.isAutoExpand() && lastRow != 0 && local >= count - lastRow) {
                    columns = lastRow;
                }
                return VirtualLayoutManager.SPANS / columns;
            }
        });
    }

    public void addAdapter(Adapter adapter) {
        mAdapters.add(adapter);
        mHelpers.add(adapter.onCreateLayoutHelper());
        // This stub turns every change in a sub-adapter into a full refresh of the joined list,
        // where vlayout forwards the changed range offset by the block's start.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }
        });
        notifyDataSetChanged();
    }

    private int startOf(int block) {
        int start = 0;
        for (int i = 0; i < block; i++) {
            start += mAdapters.get(i).getItemCount();
        }
        return start;
    }

    private int blockOf(int position) {
        for (int i = 0, start = 0; i < mAdapters.size(); i++) {
            start += mAdapters.get(i).getItemCount();
            if (position < start) {
                return i;
            }
        }
        throw new IndexOutOfBoundsException("position " + position);
    }

    @Override
    public int getItemCount() {
        return startOf(mAdapters.size());
    }

    @Override
    public int getItemViewType(int position) {
        int block = blockOf(position);
        return (block << 16) | (mAdapters.get(block).getItemViewType(position - startOf(block)) & 0xffff);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return mAdapters.get(viewType >> 16).onCreateViewHolder(parent, viewType & 0xffff);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int block = blockOf(position);
        mAdapters.get(block).onBindViewHolder(holder, position - startOf(block));
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Here an item decoration draws padding, gap and background, where in vlayout the layout
        // helpers apply them while laying out the block.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                if (position == RecyclerView.NO_POSITION || position >= getItemCount()) {
                    return;
                }
                int block = blockOf(position);
                LayoutHelper helper = mHelpers.get(block);
                int columns = helper.getSpanCount();
                int local = position - startOf(block);
                int rows = (mAdapters.get(block).getItemCount() + columns - 1) / columns;
                int column = local % columns;
                int row = local / columns;
                outRect.left = column == 0 ? helper.getPaddingLeft() : helper.getGap() / 2;
                outRect.right = column == columns - 1 ? helper.getPaddingRight() : helper.getGap() / 2;
                outRect.top = row == 0 ? helper.getPaddingTop() : helper.getGap();
                outRect.bottom = row == rows - 1 ? helper.getPaddingBottom() : 0;
            }

            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                Rect bounds = new Rect();
                for (int i = 0; i < parent.getChildCount(); i++) {
                    View child = parent.getChildAt(i);
                    int position = parent.getChildAdapterPosition(child);
                    if (position == RecyclerView.NO_POSITION || position >= getItemCount()) {
                        continue;
                    }
                    int color = mHelpers.get(blockOf(position)).getBgColor();
                    if (color != 0) {
                        parent.getLayoutManager().getDecoratedBoundsWithMargins(child, bounds);
                        mBgPaint.setColor(color);
                        c.drawRect(bounds, mBgPaint);
                    }
                }
            }
        });
    }

    public abstract static class Adapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
        public abstract LayoutHelper onCreateLayoutHelper();
    }
}
