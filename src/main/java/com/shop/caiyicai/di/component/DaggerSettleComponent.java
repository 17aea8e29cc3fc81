/*
 * Wires one SettleActivity's dependencies from a SettleModule and the AppComponent. The repository
 * manager, error handler, image loader and Gson are read from the AppComponent through adapters on
 * each request. The model, the module's model, view and layout manager bindings, and the presenter
 * are cached per component with DoubleCheck. In initialize every provider is created after the
 * providers it consumes, so the presenter line depends on all four before it. inject passes the
 * cached presenter and layout manager, and it builds an adapter factory afresh on each call.
 */
package com.shop.caiyicai.di.component;

import android.support.v7.widget.RecyclerView;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.IRepositoryManager;
import com.shop.caiyicai.di.module.SettleModule;
import com.shop.caiyicai.di.module.SettleModule_ProvideLayoutManagerFactory;
import com.shop.caiyicai.di.module.SettleModule_ProvideSettleModelFactory;
import com.shop.caiyicai.di.module.SettleModule_ProvideSettleViewFactory;
import com.shop.caiyicai.mvp.contract.SettleContract;
import com.shop.caiyicai.mvp.model.SettleModel;
import com.shop.caiyicai.mvp.model.SettleModel_Factory;
import com.shop.caiyicai.mvp.presenter.SettlePresenter;
import com.shop.caiyicai.mvp.presenter.SettlePresenter_Factory;
import com.shop.caiyicai.mvp.ui.activity.SettleActivity;
import com.shop.caiyicai.mvp.ui.activity.SettleActivity_MembersInjector;
import com.shop.caiyicai.mvp.ui.adapter.SettleAdapter_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the checkout graph for one SettleActivity from SettleModule and the AppComponent.
 */
public final class DaggerSettleComponent implements SettleComponent {
  /**
   * Reads the repository manager from the AppComponent on each get(). The SettleModel provider
   * below is what keeps a single model.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  /**
   * Forwards Gson requests to the AppComponent. The presenter receives this provider, not a Gson
   * instance.
   */
  private GsonProvider gsonProvider;

  /**
   * One SettleModel per component. The module's model binding takes this cached instance rather
   * than building another.
   */
  private Provider<SettleModel> settleModelProvider;

  private Provider<SettleContract.Model> provideSettleModelProvider;

  private Provider<SettleContract.View> provideSettleViewProvider;

  private Provider<SettlePresenter> settlePresenterProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private DaggerSettleComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A factory captures the provider fields it is given at creation time, so the lines must stay in
   * dependency order. Reordering them would pass null into a factory.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.settleModelProvider = DoubleCheck.provider(SettleModel_Factory.create(repositoryManagerProvider));
    this.provideSettleModelProvider =
        DoubleCheck.provider(SettleModule_ProvideSettleModelFactory.create(builder.settleModule, settleModelProvider));
    this.provideSettleViewProvider =
        DoubleCheck.provider(SettleModule_ProvideSettleViewFactory.create(builder.settleModule));
    // The presenter is built on first request from the model and view bindings, the error handler
    // and Gson, then returned unchanged on every later request.
    this.settlePresenterProvider =
        DoubleCheck.provider(SettlePresenter_Factory.create(provideSettleModelProvider, provideSettleViewProvider, rxErrorHandlerProvider, gsonProvider));
    this.provideLayoutManagerProvider =
        DoubleCheck.provider(SettleModule_ProvideLayoutManagerFactory.create(builder.settleModule));
  }

  @Override
  public void inject(SettleActivity activity) {
    // SettleAdapter_Factory is not wrapped in DoubleCheck and is recreated per call, so the
    // adapter is not held by this component. The presenter and layout manager stay cached across
    // injections.
    SettleActivity_MembersInjector.create(settlePresenterProvider, SettleAdapter_Factory.create(imageLoaderProvider),
        provideLayoutManagerProvider).injectMembers(activity);
  }

  public static final class Builder {
    private SettleModule settleModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException when the SettleModule or AppComponent is missing. The module is
     * checked before the AppComponent.
     */
    public SettleComponent build() {
      if (settleModule == null) {
        throw new IllegalStateException(SettleModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettleComponent(this);
    }

    /**
     * A null module throws NullPointerException at once, and a second call replaces the first
     * module.
     */
    public Builder settleModule(SettleModule settleModule) {
      this.settleModule = Preconditions.checkNotNull(settleModule);
      return this;
    }

    /**
     * A null AppComponent is refused here rather than failing later inside build.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // If the AppComponent returns null, this throws NullPointerException with the message, so a
      // missing Gson fails when it is first requested.
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
