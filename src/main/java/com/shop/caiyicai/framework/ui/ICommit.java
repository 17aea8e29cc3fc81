/*
 * Lifecycle-aware view contract with a pair of calls to show and hide a committing state.
 */
package com.shop.caiyicai.framework.ui;

import com.jess.arms.integration.lifecycle.Lifecycleable;

public interface ICommit<E> extends Lifecycleable<E> {
    void showCommiting();

    void hideCommiting();
}
