/*
 * Wires the cart presenter, cart adapter, layout manager and Gson into a CartFragment. A Builder
 * must receive both the module and the app-wide component before build, which throws if either is
 * absent. initialize links the repository manager to the model, then the model, view, error
 * handler, adapter and Gson into the presenter. The adapter comes from the module using the image
 * loader and is memoized, so the presenter and the fragment hold the same CartAdapter. Any change
 * the presenter makes to that adapter therefore shows in the fragment's list.
 */
package com.shop.caiyicai.di.component;

import android.support.v7.widget.RecyclerView;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.IRepositoryManager;
import com.shop.caiyicai.di.module.CartModule;
import com.shop.caiyicai.di.module.CartModule_ProvideAdapterFactory;
import com.shop.caiyicai.di.module.CartModule_ProvideCartModelFactory;
import com.shop.caiyicai.di.module.CartModule_ProvideCartViewFactory;
import com.shop.caiyicai.di.module.CartModule_ProvideLayoutManagerFactory;
import com.shop.caiyicai.mvp.contract.CartContract;
import com.shop.caiyicai.mvp.model.CartModel;
import com.shop.caiyicai.mvp.model.CartModel_Factory;
import com.shop.caiyicai.mvp.presenter.CartPresenter;
import com.shop.caiyicai.mvp.presenter.CartPresenter_Factory;
import com.shop.caiyicai.mvp.ui.adapter.CartAdapter;
import com.shop.caiyicai.mvp.ui.fragment.CartFragment;
import com.shop.caiyicai.mvp.ui.fragment.CartFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the cart graph for one CartFragment; the presenter and the fragment share one CartAdapter.
 */
public final class DaggerCartComponent implements CartComponent {
  /**
   * Pass-through for the repository manager, read only by the model factory.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  /**
   * Not memoized here: every get asks the app component again. Both the presenter and the fragment
   * read Gson through it.
   */
  private GsonProvider gsonProvider;

  private Provider<CartModel> cartModelProvider;

  private Provider<CartContract.Model> provideCartModelProvider;

  private Provider<CartContract.View> provideCartViewProvider;

  /**
   * Memoized adapter provider; being shared by the presenter factory and the fragment injector is
   * what makes the two hold one adapter.
   */
  private Provider<CartAdapter> provideAdapterProvider;

  private Provider<CartPresenter> cartPresenterProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  /**
   * Only build calls this, after confirming both inputs are non-null.
   */
  private DaggerCartComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The adapter provider must be assigned before the presenter line, because the presenter factory
   * captures the provider reference when it is created; reversing them would pass a null.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    // Memoized, so the first get creates the model and every later get returns it.
    this.cartModelProvider =
        DoubleCheck.provider(CartModel_Factory.create(repositoryManagerProvider));
    this.provideCartModelProvider =
        DoubleCheck.provider(CartModule_ProvideCartModelFactory.create(builder.cartModule, cartModelProvider));
    this.provideCartViewProvider =
        DoubleCheck.provider(CartModule_ProvideCartViewFactory.create(builder.cartModule));
    // The module builds the adapter from the image loader on first request, and DoubleCheck keeps
    // that instance for the component's lifetime.
    this.provideAdapterProvider =
        DoubleCheck.provider(CartModule_ProvideAdapterFactory.create(builder.cartModule, imageLoaderProvider));
    // The presenter takes five inputs, including the shared adapter and Gson, all resolved lazily
    // on its first get.
    this.cartPresenterProvider =
        DoubleCheck.provider(CartPresenter_Factory.create(provideCartModelProvider, provideCartViewProvider, rxErrorHandlerProvider, provideAdapterProvider, gsonProvider));
    this.provideLayoutManagerProvider =
        DoubleCheck.provider(CartModule_ProvideLayoutManagerFactory.create(builder.cartModule));
  }

  @Override
  public void inject(CartFragment instance) {
    // Reuses the memoized adapter and presenter, so calling inject twice on one component gives
    // both fragments the same objects.
    CartFragment_MembersInjector.create(cartPresenterProvider, provideAdapterProvider, provideLayoutManagerProvider, gsonProvider)
        .injectMembers(instance);
  }

  public static final class Builder {
    private CartModule cartModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is validated before the app component, so it is named first when both are
     * missing.
     */
    public CartComponent build() {
      if (cartModule == null) {
        throw new IllegalStateException(CartModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCartComponent(this);
    }

    /**
     * A null argument throws a NullPointerException right away; a repeat call replaces the stored
     * module.
     */
    public Builder cartModule(CartModule cartModule) {
      this.cartModule = Preconditions.checkNotNull(cartModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Asks the app component on each get; a null result raises a NullPointerException with the
   * message below.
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
   * Same pass-through, consumed only by the module's adapter factory.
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

  /**
   * Same pass-through for Gson, with no caching, so each get reaches the app component again.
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
