/* Stand-in for the MVPArms library (com.jess.arms), which no registry serves: only the members this app calls. */
package com.jess.arms.di.module;

import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;
import com.jess.arms.http.log.RequestInterceptor;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.HttpUrl;

/**
 * The options the ConfigModules set through the Builder.
 */
public final class GlobalConfigModule {
    private final Builder mBuilder;

    private GlobalConfigModule(Builder builder) {
        this.mBuilder = builder;
    }

    public static Builder builder() {
        return new Builder();
    }

    public HttpUrl baseUrl() {
        // This throws when no URL was set, while MVPArms falls back to a built-in default URL.
        if (mBuilder.apiUrl == null) {
            throw new IllegalStateException("BaseUrl can not be null");
        }
        return HttpUrl.get(mBuilder.apiUrl);
    }

    public BaseImageLoaderStrategy imageLoaderStrategy() {
        return mBuilder.loaderStrategy;
    }

    public ResponseErrorListener responseErrorListener() {
        return mBuilder.responseErrorListener;
    }

    public AppModule.GsonConfiguration gsonConfiguration() {
        return mBuilder.gsonConfiguration;
    }

    public ClientModule.OkhttpConfiguration okhttpConfiguration() {
        return mBuilder.okhttpConfiguration;
    }

    public GlobalHttpHandler globalHttpHandler() {
        return mBuilder.handler;
    }

    public RequestInterceptor.Level printHttpLogLevel() {
        return mBuilder.printHttpLogLevel;
    }

    public static final class Builder {
        private String apiUrl;
        private BaseImageLoaderStrategy loaderStrategy;
        private GlobalHttpHandler handler;
        private ResponseErrorListener responseErrorListener;
        private AppModule.GsonConfiguration gsonConfiguration;
        private ClientModule.OkhttpConfiguration okhttpConfiguration;
        private RequestInterceptor.Level printHttpLogLevel;

        private Builder() {
        }

        public Builder baseurl(String baseUrl) {
            // The URL is stored unchecked, while MVPArms rejects an empty URL already here.
            this.apiUrl = baseUrl;
            return this;
        }

        public Builder imageLoaderStrategy(BaseImageLoaderStrategy loaderStrategy) {
            this.loaderStrategy = loaderStrategy;
            return this;
        }

        public Builder globalHttpHandler(GlobalHttpHandler handler) {
            this.handler = handler;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.responseErrorListener = listener;
            return this;
        }

        public Builder gsonConfiguration(AppModule.GsonConfiguration gsonConfiguration) {
            this.gsonConfiguration = gsonConfiguration;
            return this;
        }

        public Builder okhttpConfiguration(ClientModule.OkhttpConfiguration okhttpConfiguration) {
            this.okhttpConfiguration = okhttpConfiguration;
            return this;
        }

        public Builder printHttpLogLevel(RequestInterceptor.Level printHttpLogLevel) {
            this.printHttpLogLevel = printHttpLogLevel;
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
