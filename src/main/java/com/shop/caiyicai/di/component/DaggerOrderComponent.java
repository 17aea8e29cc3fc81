/*
 * Wires an OrderFragment to its presenter, order adapter and layout manager. A Builder takes an
 * OrderModule and an AppComponent, and build() checks both. initialize() links four AppComponent
 * wrappers (repository manager, error handler, image loader, Gson) with the module into the graph.
 * The repository manager feeds the model, the model, view, error handler and Gson feed the
 * presenter, and the image loader goes only to the adapter factory. The model, view, presenter and
 * layout manager are DoubleCheck-cached per component, while the wrappers ask the AppComponent
 * again on each get(). inject() passes these providers to the fragment's members injector.
 */
package com.shop.caiyicai.di.component;

import android.support.v7.widget.RecyclerView;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.IRepositoryManager;
import com.shop.caiyicai.di.module.OrderModule;
import com.shop.caiyicai.di.module.OrderModule_ProvideLayoutManagerFactory;
import com.shop.caiyicai.di.module.OrderModule_ProvideOrderModelFactory;
import com.shop.caiyicai.di.module.OrderModule_ProvideOrderViewFactory;
import com.shop.caiyicai.mvp.contract.OrderContract;
import com.shop.caiyicai.mvp.model.OrderModel;
import com.shop.caiyicai.mvp.model.OrderModel_Factory;
import com.shop.caiyicai.mvp.presenter.OrderPresenter;
import com.shop.caiyicai.mvp.presenter.OrderPresenter_Factory;
import com.shop.caiyicai.mvp.ui.fragment.OrderFragment;
import com.shop.caiyicai.mvp.ui.fragment.OrderFragment_MembersInjector;
import com.shop.caiyicai.mvp.ui.adapter.OrderAdapter_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the order list graph for one OrderFragment from OrderModule and the AppComponent.
 */
public final class DaggerOrderComponent implements OrderComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  /**
   * Only the presenter factory receives the Gson wrapper; nothing else in this component uses it.
   */
  private GsonProvider gsonProvider;

  private Provider<OrderModel> orderModelProvider;

  private Provider<OrderContract.Model> provideOrderModelProvider;

  private Provider<OrderContract.View> provideOrderViewProvider;

  private Provider<OrderPresenter> orderPresenterProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  /**
   * Private, so the component can only be made through build(), after both inputs have been
   * checked.
   */
  private DaggerOrderComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The four wrappers are created first because later create() calls capture the field values at
   * call time; a provider assigned after its consumer would be passed as null.
   */
  private void initialize(final Builder builder) {
    // The wrappers only store the AppComponent reference, so building the component calls none of
    // its methods.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    // Cached, so the module's model factory is handed one OrderModel per component.
    this.orderModelProvider = DoubleCheck.provider(OrderModel_Factory.create(repositoryManagerProvider));
    this.provideOrderModelProvider =
        DoubleCheck.provider(OrderModule_ProvideOrderModelFactory.create(builder.orderModule, orderModelProvider));
    this.provideOrderViewProvider =
        DoubleCheck.provider(OrderModule_ProvideOrderViewFactory.create(builder.orderModule));
    // The presenter is the only object here that takes four dependencies, including Gson. Once
    // built, it is cached and shared by every inject() on this component.
    this.orderPresenterProvider =
        DoubleCheck.provider(OrderPresenter_Factory.create(provideOrderModelProvider, provideOrderViewProvider, rxErrorHandlerProvider, gsonProvider));
    // Cached, so each fragment injected through one component gets the same layout manager
    // instance.
    this.provideLayoutManagerProvider =
        DoubleCheck.provider(OrderModule_ProvideLayoutManagerFactory.create(builder.orderModule));
  }

  /**
   * A new members injector is built on each call. The adapter factory is created here from the
   * image-loader wrapper and is not cached by this component.
   */
  @Override
  public void inject(OrderFragment fragment) {
    OrderFragment_MembersInjector.create(orderPresenterProvider, OrderAdapter_Factory.create(imageLoaderProvider),
        provideLayoutManagerProvider).injectMembers(fragment);
  }

  public static final class Builder {
    private OrderModule orderModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException with the missing type's canonical name, checking the module
     * first and then the AppComponent.
     */
    public OrderComponent build() {
      if (orderModule == null) {
        throw new IllegalStateException(OrderModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderComponent(this);
    }

    /**
     * A null module throws NullPointerException at once, before build() is reached.
     */
    public Builder orderModule(OrderModule orderModule) {
      this.orderModule = Preconditions.checkNotNull(orderModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get() re-reads repositoryManager() from the AppComponent and fails with
   * NullPointerException and the quoted message on null.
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
   * Same per-call, null-checked lookup for the error handler given to the presenter.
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
   * Same contract; it is read through the adapter factory built in inject().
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
   * Same contract for the Gson instance; the presenter factory reads it through this wrapper.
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
