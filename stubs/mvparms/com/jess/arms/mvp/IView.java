/* Stand-in for the MVPArms library (com.jess.arms), which no registry serves: only the members this app calls. */
package com.jess.arms.mvp;

import android.content.Intent;

public interface IView {
    default void showLoading() {
    }

    default void hideLoading() {
    }

    void showMessage(String message);

    /**
     * Does nothing in this stub; MVPArms starts the intent's activity by default.
     */
    default void launchActivity(Intent intent) {
    }

    default void killMyself() {
    }
}
