/*
 * Wires an OrderDetailActivity to its presenter, detail adapter and layout manager. A Builder
 * gathers an OrderDetailModule and an AppComponent, and build() refuses to continue until both are
 * set. initialize() creates wrappers for four AppComponent services, then chains the repository
 * manager into the model. The model, the module's view, the error handler and Gson go into the
 * presenter, and the image loader goes only to the adapter factory in inject(). The model, view,
 * presenter and layout manager are each cached per component by DoubleCheck, so one component
 * builds them at most once. The AppComponent wrappers fetch a value on every get(), and a null
 * value raises NullPointerException there.
 */
package com.shop.caiyicai.di.component;

import android.support.v7.widget.RecyclerView;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.IRepositoryManager;
import com.shop.caiyicai.di.module.OrderDetailModule;
import com.shop.caiyicai.di.module.OrderDetailModule_ProvideLayoutManagerFactory;
import com.shop.caiyicai.di.module.OrderDetailModule_ProvideOrderDetailModelFactory;
import com.shop.caiyicai.di.module.OrderDetailModule_ProvideOrderDetailViewFactory;
import com.shop.caiyicai.mvp.contract.OrderDetailContract;
import com.shop.caiyicai.mvp.model.OrderDetailModel;
import com.shop.caiyicai.mvp.model.OrderDetailModel_Factory;
import com.shop.caiyicai.mvp.presenter.OrderDetailPresenter;
import com.shop.caiyicai.mvp.presenter.OrderDetailPresenter_Factory;
import com.shop.caiyicai.mvp.ui.activity.OrderDetailActivity;
import com.shop.caiyicai.mvp.ui.activity.OrderDetailActivity_MembersInjector;
import com.shop.caiyicai.mvp.ui.adapter.OrderDetailAdapter_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the order detail graph for one OrderDetailActivity from OrderDetailModule and the AppComponent.
 */
public final class DaggerOrderDetailComponent implements OrderDetailComponent {
  /**
   * Like the three wrapper fields below it, this holds only the AppComponent reference and asks
   * for the service when get() is called.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private GsonProvider gsonProvider;

  private Provider<OrderDetailModel> orderDetailModelProvider;

  private Provider<OrderDetailContract.Model> provideOrderDetailModelProvider;

  private Provider<OrderDetailContract.View> provideOrderDetailViewProvider;

  private Provider<OrderDetailPresenter> orderDetailPresenterProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  /**
   * Reached only from build(), so initialize() can read both builder fields without null checks of
   * its own.
   */
  private DaggerOrderDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create() call takes the fields' current values, so the wrappers and the model come before
   * the presenter line. Reordering so that a provider is read before it is assigned would pass
   * null into that factory.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    // Cached, so the module's model factory receives one OrderDetailModel per component.
    this.orderDetailModelProvider = DoubleCheck.provider(OrderDetailModel_Factory.create(repositoryManagerProvider));
    this.provideOrderDetailModelProvider =
        DoubleCheck.provider(OrderDetailModule_ProvideOrderDetailModelFactory.create(builder.orderDetailModule, orderDetailModelProvider));
    this.provideOrderDetailViewProvider =
        DoubleCheck.provider(OrderDetailModule_ProvideOrderDetailViewFactory.create(builder.orderDetailModule));
    // The presenter combines the cached model and view with the live error-handler and Gson
    // wrappers. It is cached itself, so every inject() on this component gets the instance built
    // on the first get().
    this.orderDetailPresenterProvider =
        DoubleCheck.provider(OrderDetailPresenter_Factory.create(provideOrderDetailModelProvider, provideOrderDetailViewProvider, rxErrorHandlerProvider, gsonProvider));
    // Cached as well, so each activity injected by one component receives the same layout manager
    // instance.
    this.provideLayoutManagerProvider =
        DoubleCheck.provider(OrderDetailModule_ProvideLayoutManagerFactory.create(builder.orderDetailModule));
  }

  /**
   * A fresh members injector is made per call from the cached providers. The adapter factory is
   * created here with the image-loader wrapper and is not cached by this component.
   */
  @Override
  public void inject(OrderDetailActivity activity) {
    OrderDetailActivity_MembersInjector.create(orderDetailPresenterProvider, OrderDetailAdapter_Factory.create(imageLoaderProvider),
        provideLayoutManagerProvider).injectMembers(activity);
  }

  public static final class Builder {
    private OrderDetailModule orderDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException with the canonical name of the missing type; the module is
     * checked before the AppComponent.
     */
    public OrderDetailComponent build() {
      if (orderDetailModule == null) {
        throw new IllegalStateException(OrderDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderDetailComponent(this);
    }

    /**
     * Null is rejected at once with NullPointerException, so build() only has to detect fields
     * that were never set.
     */
    public Builder orderDetailModule(OrderDetailModule orderDetailModule) {
      this.orderDetailModule = Preconditions.checkNotNull(orderDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get() calls repositoryManager() on the AppComponent again and throws NullPointerException
   * with the given message if it returns null.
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
   * Same per-call lookup and null check, for the error handler passed to the presenter factory.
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
   * Same contract; only the adapter factory built in inject() reads this wrapper.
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
   * Same contract for Gson, which reaches the presenter factory through this wrapper.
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
