package com.shop.caiyicai.mvp.ui.adapter.vlayout;

import android.content.Context;
import android.support.annotation.IntRange;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Each adapter is one vlayout section; subclasses supply the layout helper and bind the single row
 * created from mLayoutResId.
 */
public abstract class BaseVlayoutAdapter<T> extends DelegateAdapter.Adapter<BaseViewHolder> {
    protected final String TAG = getClass().getSimpleName();

    protected List<T> mData;
    protected int mLayoutResId;
    protected LayoutInflater mLayoutInflater;
    protected Context mContext;

    public BaseVlayoutAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        // A null list is swapped for an empty ArrayList so the add, set and get methods never need
        // a null check; a non-null list is kept as the same reference, not copied.
        mData = data == null ? new ArrayList<>() : data;
        // Zero leaves mLayoutResId at its default 0, so a subclass built through the list-only
        // constructor must set it before onCreateViewHolder inflates it.
        if (layoutResId != 0) {
            mLayoutResId = layoutResId;
        }
    }

    public BaseVlayoutAdapter(@Nullable List<T> data) {
        this(0, data);
    }

    public BaseVlayoutAdapter(@LayoutRes int layoutResId) {
        this(layoutResId, null);
    }


    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Context and inflater are cached from the first parent seen and refreshed on every
        // create, so they are null until a view holder has been created.
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        View view = mLayoutInflater.inflate(mLayoutResId, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The section always reports one row no matter how many items mData holds; the item
        // notifications below still use positions inside mData.
        return 1;
    }

    /**
     * Inserts the specified object at the given position.
     *
     * @param position the index to insert at
     * @param newData The object to insert.
     */
    public void addData(@IntRange(from = 0) int position,@NonNull  T newData) {
        mData.add(position, newData);
        this.notifyItemInserted(position);
        compatibilityDataSizeChanged(1);
    }
    /**
     * Adds the specified object at the end of the array.
     *
     * @param newData The object to add at the end of the array.
     */
    public void addData(@NonNull  T newData) {
        mData.add(newData);
        // The item lands at the last index: with 2 items before, it is at index 2.
        this.notifyItemInserted(mData.size() - 1);
        compatibilityDataSizeChanged(1);
    }
    /**
     * Inserts the specified Collection at the given position.
     *
     * @param position the index to insert at
     * @param newData The Collection to insert.
     */
    public void addData(@IntRange(from = 0) int position,@NonNull  Collection<? extends T> newData) {
        mData.addAll(position, newData);
        this.notifyItemRangeInserted(position, newData.size());
        compatibilityDataSizeChanged(newData.size());
    }
    /**
     * Adds the specified Collection at the end of the array.
     *
     * @param newData The Collection to add at the end of the array.
     */
    public void addData(@NonNull Collection<? extends T> newData) {
        mData.addAll(newData);
        // Start of the appended range: with 3 items before and 2 added, size is 5 and the range
        // starts at 5 - 2 = 3.
        this.notifyItemRangeInserted(mData.size()-newData.size(), newData.size());
        compatibilityDataSizeChanged(newData.size());
    }
    /**
     * Replaces the item at the specified position.
     *
     * @param position index of the item to replace
     * @param newData the new item
     */
    public void setData(@IntRange(from = 0) int position,@NonNull T newData) {
        mData.set(position, newData);
        this.notifyItemChanged(position);
    }

    /**
     * Replaces the whole data set; null becomes an empty list.
     *
     * @param newData the new data
     */
    public void setNewData( @Nullable List<T> newData) {
        // The caller's list is kept by reference, so later changes made to it directly are not
        // announced to the adapter.
        mData = newData == null ? new ArrayList<>() : newData;
        notifyDataSetChanged();
    }

    /**
     * When the added count equals the whole list size, the list was empty before, so a full
     * refresh follows the item notification.
     */
    private void compatibilityDataSizeChanged(int size) {
        final int dataSize = mData == null ? 0 : mData.size();
        if (dataSize == size) {
            this.notifyDataSetChanged();
        }
    }
    @NonNull
    public List<T> getData() {
        return mData;
    }

    /**
     * Get the item data at the specified position.
     *
     * @param position index
     * @return the data at the specified position.
     */
    @Nullable
    public T getItem(@IntRange(from = 0) int position) {

        // Only the upper bound is checked; a negative position reaches List.get and throws.
        if (position < mData.size()) {
            return mData.get(position);
        }
        return null;
    }
}
