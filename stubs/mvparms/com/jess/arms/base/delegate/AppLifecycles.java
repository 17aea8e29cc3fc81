/* Stand-in for the MVPArms library (com.jess.arms), which no registry serves: only the members this app calls. */
package com.jess.arms.base.delegate;

import android.app.Application;
import android.content.Context;

public interface AppLifecycles {
    void attachBaseContext(Context base);

    void onCreate(Application application);

    void onTerminate(Application application);
}
