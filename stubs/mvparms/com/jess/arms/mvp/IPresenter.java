/* Stand-in for the MVPArms library (com.jess.arms), which no registry serves: only the members this app calls. */
package com.jess.arms.mvp;

public interface IPresenter {
    void onDestroy();
}
