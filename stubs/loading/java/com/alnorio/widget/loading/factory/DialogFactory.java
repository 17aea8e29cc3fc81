/* Stand-in for the LoadingBar library (package com.alnorio.widget.loading here), which no registry serves: only the members this app calls; its resources are in stubs/loading/res. */
package com.alnorio.widget.loading.factory;

import android.app.Dialog;
import android.content.Context;

public interface DialogFactory<D extends Dialog> {
    D onCreateDialog(Context context);

    void setMessage(D dialog, CharSequence message);

    int getAnimateStyleId();
}
