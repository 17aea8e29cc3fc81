/*
 * Contract for switching a page between progress, content, empty and error states, exposing the
 * wrapping layout and a release call.
 */
package com.shop.caiyicai.framework.ui;

import android.view.ViewGroup;

public interface IPageLoader {
    void showProgress();

    void showSuccess();

    void showEmpty();

    void showError(String message);

    ViewGroup getLoadLayout();

    void onDestory();
}
