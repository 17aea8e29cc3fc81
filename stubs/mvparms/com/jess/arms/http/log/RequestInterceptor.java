/* Stand-in for the MVPArms library (com.jess.arms), which no registry serves: only the members this app calls. */
package com.jess.arms.http.log;

import com.jess.arms.http.GlobalHttpHandler;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import timber.log.Timber;

/**
 * Runs the GlobalHttpHandler hooks around each call and logs it at the given level.
 */
public class RequestInterceptor implements Interceptor {
    private final GlobalHttpHandler mHandler;
    private final Level printLevel;

    public RequestInterceptor(GlobalHttpHandler handler, Level level) {
        this.mHandler = handler;
        this.printLevel = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (mHandler != null) {
            request = mHandler.onHttpRequestBefore(chain, request);
        }
        if (printLevel == Level.ALL) {
            Timber.tag("RequestInterceptor").d("%s %s", request.method(), request.url());
        }
        Response response = chain.proceed(request);
        String body = response.body() == null ? null : response.peekBody(Long.MAX_VALUE).string();
        if (printLevel == Level.ALL) {
            Timber.tag("RequestInterceptor").d("%d %s", response.code(), body);
        }
        if (mHandler != null) {
            response = mHandler.onHttpResultResponse(body, chain, response);
        }
        return response;
    }

    /**
     * This stub has only NONE and ALL; MVPArms also has REQUEST and RESPONSE, each logging one
     * side.
     */
    public enum Level {
        NONE,
        ALL
    }
}
