/*
 * Wires the refund screen's presenter, order list adapter and layout manager into an
 * ApplyRefundActivity. Callers get a Builder, supply both the module and the app-wide component,
 * call build, then call inject; build fails fast if either input is missing. initialize chains the
 * providers: the repository manager feeds the model, and the model, the view and the error handler
 * feed the presenter. The module alone supplies the view and the layout manager. Each
 * DoubleCheck-wrapped provider creates its object once per component instance, so every inject
 * call on one component gets the same presenter and layout manager.
 */
package com.shop.caiyicai.di.component;

import android.support.v7.widget.RecyclerView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.IRepositoryManager;
import com.shop.caiyicai.di.module.ApplyRefundModule;
import com.shop.caiyicai.di.module.ApplyRefundModule_ProvideLayoutManagerFactory;
import com.shop.caiyicai.di.module.ApplyRefundModule_ProvideApplyRefundModelFactory;
import com.shop.caiyicai.di.module.ApplyRefundModule_ProvideApplyRefundViewFactory;
import com.shop.caiyicai.mvp.contract.ApplyRefundContract;
import com.shop.caiyicai.mvp.model.ApplyRefundModel;
import com.shop.caiyicai.mvp.model.ApplyRefundModel_Factory;
import com.shop.caiyicai.mvp.presenter.ApplyRefundPresenter;
import com.shop.caiyicai.mvp.presenter.ApplyRefundPresenter_Factory;
import com.shop.caiyicai.mvp.ui.activity.ApplyRefundActivity;
import com.shop.caiyicai.mvp.ui.activity.ApplyRefundActivity_MembersInjector;
import com.shop.caiyicai.mvp.ui.adapter.OrderAdapter_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the refund application graph for one ApplyRefundActivity from ApplyRefundModule and the AppComponent.
 */
public final class DaggerApplyRefundComponent implements ApplyRefundComponent {
  /**
   * Adapts the app component's repository manager to a Provider and is the root of the model chain
   * built in initialize.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private Provider<ApplyRefundModel> applyRefundModelProvider;

  private Provider<ApplyRefundContract.Model> provideApplyRefundModelProvider;

  private Provider<ApplyRefundContract.View> provideApplyRefundViewProvider;

  private Provider<ApplyRefundPresenter> applyRefundPresenterProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  /**
   * Private so instances come only from Builder.build, which has already checked that both inputs
   * are set.
   */
  private DaggerApplyRefundComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Field order matters here. Each create call captures the provider value held at that moment, so
   * a provider must be assigned before any line that passes it on. Moving the presenter line above
   * the model line would hand the presenter factory a null.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // DoubleCheck.provider memoizes with double-checked locking, so the first get builds the model
    // and every later get, from any thread, returns that same instance.
    this.applyRefundModelProvider = DoubleCheck.provider(ApplyRefundModel_Factory.create(repositoryManagerProvider));
    this.provideApplyRefundModelProvider =
        DoubleCheck.provider(ApplyRefundModule_ProvideApplyRefundModelFactory.create(builder.applyRefundModule, applyRefundModelProvider));
    this.provideApplyRefundViewProvider =
        DoubleCheck.provider(ApplyRefundModule_ProvideApplyRefundViewFactory.create(builder.applyRefundModule));
    // The presenter receives the contract-typed model and view rather than ApplyRefundModel
    // itself, so the module decides which concrete objects satisfy the contract.
    this.applyRefundPresenterProvider =
        DoubleCheck.provider(ApplyRefundPresenter_Factory.create(provideApplyRefundModelProvider, provideApplyRefundViewProvider, rxErrorHandlerProvider));
    this.provideLayoutManagerProvider =
        DoubleCheck.provider(ApplyRefundModule_ProvideLayoutManagerFactory.create(builder.applyRefundModule));
  }

  @Override
  public void inject(ApplyRefundActivity activity) {
    // The order adapter factory is not wrapped in DoubleCheck, so nothing is cached for it here,
    // while the presenter and layout manager come from memoized providers. A new MembersInjector
    // is built on every call.
    ApplyRefundActivity_MembersInjector.create(applyRefundPresenterProvider, OrderAdapter_Factory.create(imageLoaderProvider),
        provideLayoutManagerProvider).injectMembers(activity);
  }

  public static final class Builder {
    private ApplyRefundModule applyRefundModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first and then the app component, so when both are missing the
     * exception names the module.
     */
    public ApplyRefundComponent build() {
      if (applyRefundModule == null) {
        throw new IllegalStateException(ApplyRefundModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplyRefundComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException instead of waiting for build. Calling it
     * again replaces the module set earlier.
     */
    public Builder applyRefundModule(ApplyRefundModule applyRefundModule) {
      this.applyRefundModule = Preconditions.checkNotNull(applyRefundModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Asks the app component on every get without caching. A null result becomes a
   * NullPointerException with the given message instead of flowing into the model.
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
   * Same pass-through as RepositoryManagerProvider; its only consumer is the presenter factory.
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
   * Same pass-through; here it is used only by the order adapter factory inside inject.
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
