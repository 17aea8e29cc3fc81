/*
 * Wires the goods-detail presenter and a banner loader into a DetailActivity. A Builder needs both
 * the module and the app-wide component, and build throws if either is unset. initialize feeds the
 * repository manager into the model, then the model, view, error handler and Gson into the
 * presenter. The module supplies the view and the banner loader. Memoized providers keep one
 * presenter and one banner loader per component instance, and no layout manager or adapter is
 * provided.
 */
package com.shop.caiyicai.di.component;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.shop.caiyicai.di.module.DetailModule;
import com.shop.caiyicai.di.module.DetailModule_ProvideBannerLoaderFactory;
import com.shop.caiyicai.di.module.DetailModule_ProvideDetailModelFactory;
import com.shop.caiyicai.di.module.DetailModule_ProvideDetailViewFactory;
import com.shop.caiyicai.framework.ui.banner.BannerLoader;
import com.shop.caiyicai.mvp.contract.DetailContract;
import com.shop.caiyicai.mvp.model.DetailModel;
import com.shop.caiyicai.mvp.model.DetailModel_Factory;
import com.shop.caiyicai.mvp.presenter.DetailPresenter;
import com.shop.caiyicai.mvp.presenter.DetailPresenter_Factory;
import com.shop.caiyicai.mvp.ui.activity.DetailActivity;
import com.shop.caiyicai.mvp.ui.activity.DetailActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the goods-detail graph for one DetailActivity from DetailModule and the AppComponent.
 */
public final class DaggerDetailComponent implements DetailComponent {
  /**
   * Pass-through for the repository manager; the model factory is its only consumer.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * Goes only to the presenter factory here, not to the activity injector.
   */
  private GsonProvider gsonProvider;

  private Provider<DetailModel> detailModelProvider;

  private Provider<DetailContract.Model> provideDetailModelProvider;

  private Provider<DetailContract.View> provideDetailViewProvider;

  private Provider<DetailPresenter> detailPresenterProvider;

  private Provider<BannerLoader> provideBannerLoaderProvider;

  /**
   * Only build reaches this, with both inputs already checked.
   */
  private DaggerDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the provider reference passed to it, so assignments must stay in
   * dependency order or a later factory would hold a null provider.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    // DoubleCheck builds the model on first get and returns that same instance afterward.
    this.detailModelProvider =
        DoubleCheck.provider(DetailModel_Factory.create(repositoryManagerProvider));
    this.provideDetailModelProvider =
        DoubleCheck.provider(DetailModule_ProvideDetailModelFactory.create(builder.detailModule, detailModelProvider));
    this.provideDetailViewProvider =
        DoubleCheck.provider(DetailModule_ProvideDetailViewFactory.create(builder.detailModule));
    // The presenter's four inputs are resolved only when it is first requested, which happens
    // during inject.
    this.detailPresenterProvider =
        DoubleCheck.provider(DetailPresenter_Factory.create(provideDetailModelProvider, provideDetailViewProvider, rxErrorHandlerProvider, gsonProvider));
    // Depends only on the module, so its position after the presenter is safe.
    this.provideBannerLoaderProvider =
        DoubleCheck.provider(DetailModule_ProvideBannerLoaderFactory.create(builder.detailModule));
  }

  @Override
  public void inject(DetailActivity activity) {
    // Only two bindings are injected, the memoized presenter and the memoized banner loader; a new
    // MembersInjector is built per call.
    DetailActivity_MembersInjector.create(detailPresenterProvider, provideBannerLoaderProvider).injectMembers(activity);
  }

  public static final class Builder {
    private DetailModule detailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module check runs before the app component check, so the module is reported when both
     * are missing.
     */
    public DetailComponent build() {
      if (detailModule == null) {
        throw new IllegalStateException(DetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDetailComponent(this);
    }

    /**
     * A null argument fails immediately with a NullPointerException; a second call overwrites the
     * first.
     */
    public Builder detailModule(DetailModule detailModule) {
      this.detailModule = Preconditions.checkNotNull(detailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Queries the app component on each get with no caching; a null return becomes a
   * NullPointerException with the message below.
   */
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

  /**
   * Same pass-through, read only by the presenter factory.
   */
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

  /**
   * Same pass-through for Gson; it is not memoized, so each get asks the app component again.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
