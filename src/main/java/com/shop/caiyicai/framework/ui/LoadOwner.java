/*
 * View contract adding content, empty and error-with-message states to the base MVP view.
 */
package com.shop.caiyicai.framework.ui;

import com.jess.arms.mvp.IView;

public interface LoadOwner extends IView {
    void showSuccess();

    void showEmpty();

    void showError(String message);
}
