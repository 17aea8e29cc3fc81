/*
 * Wires one RefundInfoFragment's dependencies from a RefundInfoModule and the AppComponent. The
 * repository manager, error handler, image loader and Gson are pulled from the AppComponent on
 * each request. The model, the module's bindings, the presenter and the layout manager are cached
 * per component through DoubleCheck. The presenter depends on the model and view bindings, the
 * error handler and Gson, so every provider is created in initialize before inject can use it. The
 * adapter is the one injected object left uncached here, because inject builds its factory anew on
 * each call.
 */
package com.shop.caiyicai.di.component;

import android.support.v7.widget.RecyclerView;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.IRepositoryManager;
import com.shop.caiyicai.di.module.RefundInfoModule;
import com.shop.caiyicai.di.module.RefundInfoModule_ProvideLayoutManagerFactory;
import com.shop.caiyicai.di.module.RefundInfoModule_ProvideRefundInfoModelFactory;
import com.shop.caiyicai.di.module.RefundInfoModule_ProvideRefundInfoViewFactory;
import com.shop.caiyicai.mvp.contract.RefundInfoContract;
import com.shop.caiyicai.mvp.model.RefundInfoModel;
import com.shop.caiyicai.mvp.model.RefundInfoModel_Factory;
import com.shop.caiyicai.mvp.presenter.RefundInfoPresenter;
import com.shop.caiyicai.mvp.presenter.RefundInfoPresenter_Factory;
import com.shop.caiyicai.mvp.ui.fragment.RefundInfoFragment;
import com.shop.caiyicai.mvp.ui.fragment.RefundInfoFragment_MembersInjector;
import com.shop.caiyicai.mvp.ui.adapter.RefundInfoAdapter_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the after-sales list graph for one RefundInfoFragment from RefundInfoModule and the AppComponent.
 */
public final class DaggerRefundInfoComponent implements RefundInfoComponent {
  /**
   * Delegates to the AppComponent on every get() and holds no instance of its own.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  /**
   * Gson comes straight from the AppComponent, so this screen shares whatever instance the
   * AppComponent returns and creates none itself.
   */
  private GsonProvider gsonProvider;

  /**
   * The model is cached per component, and the module's model binding reuses this single instance.
   */
  private Provider<RefundInfoModel> refundInfoModelProvider;

  private Provider<RefundInfoContract.Model> provideRefundInfoModelProvider;

  private Provider<RefundInfoContract.View> provideRefundInfoViewProvider;

  private Provider<RefundInfoPresenter> refundInfoPresenterProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private DaggerRefundInfoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order is a dependency order. The AppComponent adapters come first, then the model, the
   * module bindings and the presenter, because each factory captures the providers it is given
   * when it is created. A field read before its assignment would still be null.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.refundInfoModelProvider = DoubleCheck.provider(RefundInfoModel_Factory.create(repositoryManagerProvider));
    this.provideRefundInfoModelProvider =
        DoubleCheck.provider(RefundInfoModule_ProvideRefundInfoModelFactory.create(builder.refundInfoModule, refundInfoModelProvider));
    this.provideRefundInfoViewProvider =
        DoubleCheck.provider(RefundInfoModule_ProvideRefundInfoViewFactory.create(builder.refundInfoModule));
    // The first get() builds the presenter from four inputs, and every later get() on this
    // component returns that same presenter.
    this.refundInfoPresenterProvider =
        DoubleCheck.provider(RefundInfoPresenter_Factory.create(provideRefundInfoModelProvider, provideRefundInfoViewProvider, rxErrorHandlerProvider, gsonProvider));
    this.provideLayoutManagerProvider =
        DoubleCheck.provider(RefundInfoModule_ProvideLayoutManagerFactory.create(builder.refundInfoModule));
  }

  @Override
  public void inject(RefundInfoFragment fragment) {
    // The adapter factory is created inside this call and is not wrapped in DoubleCheck, so
    // nothing in this component keeps the adapter between injections. The presenter and layout
    // manager, by contrast, come from cached providers.
    RefundInfoFragment_MembersInjector.create(refundInfoPresenterProvider, RefundInfoAdapter_Factory.create(imageLoaderProvider),
        provideLayoutManagerProvider).injectMembers(fragment);
  }

  public static final class Builder {
    private RefundInfoModule refundInfoModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming RefundInfoModule or AppComponent when either is unset.
     * The module is checked first, so with both unset the message names the module.
     */
    public RefundInfoComponent build() {
      if (refundInfoModule == null) {
        throw new IllegalStateException(RefundInfoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRefundInfoComponent(this);
    }

    /**
     * Null is rejected right away with NullPointerException. A later call overwrites the earlier
     * module.
     */
    public Builder refundInfoModule(RefundInfoModule refundInfoModule) {
      this.refundInfoModule = Preconditions.checkNotNull(refundInfoModule);
      return this;
    }

    /**
     * The same null check applies here, and the last non-null value set is the one build uses.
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
      // A null Gson from the AppComponent raises NullPointerException with this message at request
      // time.
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
