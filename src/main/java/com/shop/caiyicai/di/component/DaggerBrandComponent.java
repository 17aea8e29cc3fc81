/*
 * Wires the goods-zone presenter, goods adapter, layout manager, item decoration and category
 * popup into either a BrandActivity or a SaleActivity. A Builder needs both the module and the
 * app-wide component, and build throws if either is missing. initialize chains the repository
 * manager into the model and the model, the view and the error handler into the presenter; the
 * module supplies the view, layout manager, decoration and popup. Both inject methods read the
 * same memoized providers, so two screens injected through one component would share one presenter
 * bound to the single view the module returned first.
 */
package com.shop.caiyicai.di.component;

import android.support.v7.widget.RecyclerView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.IRepositoryManager;
import com.shop.caiyicai.di.module.BrandModule;
import com.shop.caiyicai.di.module.BrandModule_ProviPopWindowFactory;
import com.shop.caiyicai.di.module.BrandModule_ProvideBrandModelFactory;
import com.shop.caiyicai.di.module.BrandModule_ProvideBrandViewFactory;
import com.shop.caiyicai.di.module.BrandModule_ProvideItemDecorationFactory;
import com.shop.caiyicai.di.module.BrandModule_ProvideLayoutManagerFactory;
import com.shop.caiyicai.mvp.contract.BrandContract;
import com.shop.caiyicai.mvp.model.BrandModel;
import com.shop.caiyicai.mvp.model.BrandModel_Factory;
import com.shop.caiyicai.mvp.presenter.BrandPresenter;
import com.shop.caiyicai.mvp.presenter.BrandPresenter_Factory;
import com.shop.caiyicai.mvp.ui.activity.BrandActivity;
import com.shop.caiyicai.mvp.ui.activity.BrandActivity_MembersInjector;
import com.shop.caiyicai.mvp.ui.activity.SaleActivity;
import com.shop.caiyicai.mvp.ui.activity.SaleActivity_MembersInjector;
import com.shop.caiyicai.mvp.ui.adapter.GoodAdapter_Factory;
import com.shop.caiyicai.mvp.ui.widget.CategoryPopWindow;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the goods-zone graph for BrandActivity or SaleActivity from BrandModule and the
 * AppComponent; both screens share the presenter, adapter and category popup bindings.
 */
public final class DaggerBrandComponent implements BrandComponent {
  /**
   * Pass-through for the repository manager; the model factory is its only reader.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * Passed into the goods adapter factory by both inject methods.
   */
  private ImageLoaderProvider imageLoaderProvider;

  private Provider<BrandModel> brandModelProvider;

  private Provider<BrandContract.Model> provideBrandModelProvider;

  private Provider<BrandContract.View> provideBrandViewProvider;

  private Provider<BrandPresenter> brandPresenterProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  /**
   * Memoized like the layout manager, so one decoration object serves every injection made through
   * this component.
   */
  private Provider<RecyclerView.ItemDecoration> provideItemDecorationProvider;

  private Provider<CategoryPopWindow> proviPopWindowProvider;

  /**
   * Instances come only from build, after both inputs are checked.
   */
  private DaggerBrandComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order because each factory captures the provider
   * reference it receives; a provider read before assignment would stay null inside the factory.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // DoubleCheck ensures the model is created once, on first get, and reused for the life of this
    // component.
    this.brandModelProvider = DoubleCheck.provider(BrandModel_Factory.create(repositoryManagerProvider));
    this.provideBrandModelProvider =
        DoubleCheck.provider(BrandModule_ProvideBrandModelFactory.create(builder.brandModule, brandModelProvider));
    this.provideBrandViewProvider =
        DoubleCheck.provider(BrandModule_ProvideBrandViewFactory.create(builder.brandModule));
    // The presenter takes the contract-typed model and view, so it sees only what the module
    // returns for those contracts.
    this.brandPresenterProvider =
        DoubleCheck.provider(BrandPresenter_Factory.create(provideBrandModelProvider, provideBrandViewProvider, rxErrorHandlerProvider));
    this.provideLayoutManagerProvider =
        DoubleCheck.provider(BrandModule_ProvideLayoutManagerFactory.create(builder.brandModule));
    this.provideItemDecorationProvider =
        DoubleCheck.provider(BrandModule_ProvideItemDecorationFactory.create(builder.brandModule));
    // The popup provider is memoized too, so repeated injections through one component get the
    // same popup instance.
    this.proviPopWindowProvider =
        DoubleCheck.provider(BrandModule_ProviPopWindowFactory.create(builder.brandModule));
  }

  @Override
  public void inject(BrandActivity activity) {
    // The goods adapter factory is created fresh on each call and not wrapped in DoubleCheck; the
    // other four bindings come from the cached providers.
    BrandActivity_MembersInjector.create(brandPresenterProvider, GoodAdapter_Factory.create(imageLoaderProvider),
        provideLayoutManagerProvider, provideItemDecorationProvider, proviPopWindowProvider).injectMembers(activity);
  }

  @Override
  public void inject(SaleActivity activity) {
    // Same wiring as the BrandActivity injection, so both screens receive identically built
    // collaborators from this component.
    SaleActivity_MembersInjector.create(brandPresenterProvider, GoodAdapter_Factory.create(imageLoaderProvider),
        provideLayoutManagerProvider, provideItemDecorationProvider, proviPopWindowProvider).injectMembers(activity);
  }

  public static final class Builder {
    private BrandModule brandModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the app component, so the module is reported first when both
     * are missing.
     */
    public BrandComponent build() {
      if (brandModule == null) {
        throw new IllegalStateException(BrandModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBrandComponent(this);
    }

    /**
     * Rejects null immediately with a NullPointerException; calling again overwrites the earlier
     * module.
     */
    public Builder brandModule(BrandModule brandModule) {
      this.brandModule = Preconditions.checkNotNull(brandModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Asks the app component on each get with no caching; a null result throws a
   * NullPointerException carrying the message below.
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
   * Same pass-through, consumed only by the presenter factory.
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
   * Same pass-through, consumed by the goods adapter factory in both inject methods.
   */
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
}
