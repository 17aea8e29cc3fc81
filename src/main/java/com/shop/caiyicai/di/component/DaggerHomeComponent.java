/*
 * Builds the object graph for the home screen and injects it into a HomeFragment. The Builder
 * needs a HomeModule and an AppComponent. initialize chains providers from the repository manager
 * through HomeModel and the module's model into HomePresenter, and prepares a layout manager, a
 * delegate adapter built on it, and a banner loader. Providers wrapped in DoubleCheck create their
 * object on the first get and return that same object afterwards. The banner and tab adapters are
 * new on every injection, and the image loader and error handler are fetched from the AppComponent
 * each time.
 */
package com.shop.caiyicai.di.component;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.shop.caiyicai.di.module.HomeModule;
import com.shop.caiyicai.di.module.HomeModule_ProvideBannerLoaderFactory;
import com.shop.caiyicai.di.module.HomeModule_ProvideDelegateAdapterFactory;
import com.shop.caiyicai.di.module.HomeModule_ProvideHomeModelFactory;
import com.shop.caiyicai.di.module.HomeModule_ProvideHomeViewFactory;
import com.shop.caiyicai.di.module.HomeModule_ProvideVirtualLayoutManagerFactory;
import com.shop.caiyicai.framework.ui.banner.BannerLoader;
import com.shop.caiyicai.mvp.contract.HomeContract;
import com.shop.caiyicai.mvp.model.HomeModel;
import com.shop.caiyicai.mvp.model.HomeModel_Factory;
import com.shop.caiyicai.mvp.presenter.HomePresenter;
import com.shop.caiyicai.mvp.presenter.HomePresenter_Factory;
import com.shop.caiyicai.mvp.ui.adapter.vlayout.HomeBannerAdapter;
import com.shop.caiyicai.mvp.ui.adapter.vlayout.HomeTabAdapter;
import com.shop.caiyicai.mvp.ui.fragment.HomeFragment;
import com.shop.caiyicai.mvp.ui.fragment.HomeFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerHomeComponent implements HomeComponent {
  /**
   * Uncached bridges: each get on this provider or on rxErrorHandlerProvider queries the
   * AppComponent afresh.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<HomeModel> homeModelProvider;

  private Provider<HomeContract.Model> provideHomeModelProvider;

  private Provider<HomeContract.View> provideHomeViewProvider;

  private Provider<HomePresenter> homePresenterProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * Used only at injection time to fetch the image loader and error handler directly.
   */
  private AppComponent appComponent;

  private Provider<DelegateAdapter> provideDelegateAdapterProvider;

  private Provider<VirtualLayoutManager> provideVirtualLayoutManagerProvider;

  private Provider<BannerLoader> provideBannerLoaderProvider;

  private DaggerHomeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call makes a new banner adapter, but all of them share the single cached BannerLoader.
   */
  private HomeBannerAdapter getHomeBannerAdapter() {
    return new HomeBannerAdapter(provideBannerLoaderProvider.get());
  }

  /**
   * Providers must be assigned before the factories that capture them; a factory created earlier
   * would keep a null provider and fail on its first get.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.homeModelProvider = DoubleCheck.provider(HomeModel_Factory.create(repositoryManagerProvider));

    this.provideHomeModelProvider =
        DoubleCheck.provider(
            HomeModule_ProvideHomeModelFactory.create(builder.homeModule, homeModelProvider));

    this.provideHomeViewProvider =
        DoubleCheck.provider(HomeModule_ProvideHomeViewFactory.create(builder.homeModule));

    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);

    this.homePresenterProvider =
        DoubleCheck.provider(
            HomePresenter_Factory.create(
                provideHomeModelProvider, provideHomeViewProvider, rxErrorHandlerProvider));

    // Must come before provideDelegateAdapterProvider, whose factory takes this provider as input.
    // Both are cached, so the delegate adapter and the fragment's mLayoutManager are handed the
    // same VirtualLayoutManager provider within one component.
    this.provideVirtualLayoutManagerProvider =
        DoubleCheck.provider(
            HomeModule_ProvideVirtualLayoutManagerFactory.create(builder.homeModule));

    this.provideDelegateAdapterProvider =
        DoubleCheck.provider(
            HomeModule_ProvideDelegateAdapterFactory.create(
                builder.homeModule, provideVirtualLayoutManagerProvider));

    this.provideBannerLoaderProvider =
        DoubleCheck.provider(HomeModule_ProvideBannerLoaderFactory.create(builder.homeModule));

    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(HomeFragment fragment) {
    injectHomeFragment(fragment);
  }

  /**
   * The presenter, delegate adapter, layout manager and banner loader are cached per component, so
   * a second fragment injected through the same component shares them. The banner and tab adapters
   * are built per call.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, homePresenterProvider.get());
    HomeFragment_MembersInjector.injectMDelegateAdapter(instance, provideDelegateAdapterProvider.get());
    HomeFragment_MembersInjector.injectMLayoutManager(instance, provideVirtualLayoutManagerProvider.get());
    HomeFragment_MembersInjector.injectMHomeBannerAdapter(instance, getHomeBannerAdapter());
    HomeFragment_MembersInjector.injectMHomeTabAdapter(instance, new HomeTabAdapter());
    // Read straight from the AppComponent on each injection. A null result throws
    // NullPointerException with the quoted message before the field is set.
    HomeFragment_MembersInjector.injectMImageLoader(
        instance,
        Preconditions.checkNotNull(
            appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    // Same error handler source the presenter reaches through rxErrorHandlerProvider, but fetched
    // here without caching.
    HomeFragment_MembersInjector.injectMErrorHandler(
        instance,
        Preconditions.checkNotNull(
            appComponent.rxErrorHandler(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private HomeModule homeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Example: calling build with homeModule unset throws IllegalStateException whose message is
     * HomeModule's canonical name followed by " must be set". The module is checked first, so it
     * is the one reported when both are missing.
     */
    public HomeComponent build() {
      if (homeModule == null) {
        throw new IllegalStateException(HomeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeComponent(this);
    }

    /**
     * Null is rejected here with NullPointerException, so build only sees null when this setter
     * was skipped.
     */
    public Builder homeModule(HomeModule homeModule) {
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class RepositoryManagerProvider
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Calls repositoryManager on the AppComponent for every get and refuses a null result.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider
      implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Fetches the AppComponent's error handler per call; null triggers NullPointerException with
     * the quoted message.
     */
    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
