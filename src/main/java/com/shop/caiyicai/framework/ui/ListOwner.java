/*
 * View contract for list screens, adding data delivery, load-more outcomes, a context and the
 * current load type to the states of LoadOwner.
 */
package com.shop.caiyicai.framework.ui;

import android.content.Context;

import java.util.List;

public interface ListOwner extends LoadOwner {


    void addData(List data);

    void setNewData(List data);

    Context getContext();

    void loadMoreComplete();

    void loadMoreEnd();

    void loadMoreFail();

    LoadType getLoadType();
}
