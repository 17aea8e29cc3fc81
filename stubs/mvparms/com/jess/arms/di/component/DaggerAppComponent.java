/* Stand-in for the MVPArms library (com.jess.arms), which no registry serves: only the members this app calls. */
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.module.AppModule;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Builds the AppComponent from the GlobalConfigModule options; Gson, the OkHttp client and
 * Retrofit are made once, on first use.
 */
public final class DaggerAppComponent implements AppComponent {
    private final Application mApplication;
    private final GlobalConfigModule mConfig;
    private final Lazy<Gson> mGson;
    private final Lazy<Retrofit> mRetrofit;
    private final IRepositoryManager mRepositoryManager;
    private final RxErrorHandler mRxErrorHandler;
    private final ImageLoader mImageLoader;

    private DaggerAppComponent(Application application, GlobalConfigModule config) {
        this.mApplication = application;
        this.mConfig = config;
        this.mGson = DoubleCheck.lazy((Provider<Gson>) () -> AppModule.provideGson(application, config.gsonConfiguration()));
        this.mRetrofit = DoubleCheck.lazy((Provider<Retrofit>) () -> {
            OkHttpClient client = ClientModule.provideClient(application, config);
            return ClientModule.provideRetrofit(config.baseUrl(), client, mGson.get());
        });
        this.mRepositoryManager = new RepositoryManager(mRetrofit);
        this.mRxErrorHandler = RxErrorHandler.builder().with(application)
                .responseErrorListener(config.responseErrorListener()).build();
        this.mImageLoader = new ImageLoader(config.imageLoaderStrategy());
    }

    public static AppComponent create(Application application, GlobalConfigModule config) {
        return new DaggerAppComponent(application, config);
    }

    @Override
    public Application application() {
        return mApplication;
    }

    @Override
    public AppManager appManager() {
        return AppManager.getAppManager();
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return mRepositoryManager;
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return mRxErrorHandler;
    }

    @Override
    public ImageLoader imageLoader() {
        return mImageLoader;
    }

    @Override
    public Gson gson() {
        return mGson.get();
    }
}
