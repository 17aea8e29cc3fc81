/* Stand-in for the RxErrorHandler library (me.jessyan.rxerrorhandler), which no registry serves: only the members this app calls. */
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErrorListener {
    void handleResponseError(Context context, Throwable t);
}
