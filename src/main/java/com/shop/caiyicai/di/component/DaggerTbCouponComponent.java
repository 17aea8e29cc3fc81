/*
 * Supplies a TbCouponFragment with its presenter, list adapter and layout manager. The Builder
 * requires a TbCouponModule and an AppComponent before build succeeds. initialize chains
 * providers: the repository manager builds TbCouponModel, the module adapts it to the contract
 * model, and the presenter joins that with the module's view and the app error handler. Providers
 * wrapped in DoubleCheck create one object per component on first use. The TbCouponAdapter is
 * recreated on each injection with the AppComponent's image loader.
 */
package com.shop.caiyicai.di.component;

import android.support.v7.widget.RecyclerView;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.shop.caiyicai.di.module.TbCouponModule;
import com.shop.caiyicai.di.module.TbCouponModule_ProvideLayoutManagerFactory;
import com.shop.caiyicai.di.module.TbCouponModule_ProvideTbCouponModelFactory;
import com.shop.caiyicai.di.module.TbCouponModule_ProvideTbCouponViewFactory;
import com.shop.caiyicai.framework.ui.BaseListFragment_MembersInjector;
import com.shop.caiyicai.mvp.contract.TbCouponContract;
import com.shop.caiyicai.mvp.model.TbCouponModel;
import com.shop.caiyicai.mvp.model.TbCouponModel_Factory;
import com.shop.caiyicai.mvp.presenter.TbCouponPresenter;
import com.shop.caiyicai.mvp.presenter.TbCouponPresenter_Factory;
import com.shop.caiyicai.mvp.ui.adapter.TbCouponAdapter;
import com.shop.caiyicai.mvp.ui.fragment.TbCouponFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerTbCouponComponent implements TbCouponComponent {
  /**
   * Each get on this provider and on rxErrorHandlerProvider consults the AppComponent again;
   * neither caches.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<TbCouponModel> tbCouponModelProvider;

  private Provider<TbCouponContract.Model> provideTbCouponModelProvider;

  private Provider<TbCouponContract.View> provideTbCouponViewProvider;

  private Provider<TbCouponPresenter> tbCouponPresenterProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * Stored so getTbCouponAdapter can pull the image loader at injection time.
   */
  private AppComponent appComponent;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private DaggerTbCouponComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new adapter per call; a null image loader becomes a NullPointerException carrying the
   * quoted message.
   */
  private TbCouponAdapter getTbCouponAdapter() {
    return new TbCouponAdapter(
        Preconditions.checkNotNull(
            appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Dependencies are assigned before their consumers because each factory keeps the provider
   * reference it receives now; a later assignment would leave it holding null.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    // First get creates one TbCouponModel from the repository manager; later gets return that
    // instance.
    this.tbCouponModelProvider =
        DoubleCheck.provider(TbCouponModel_Factory.create(repositoryManagerProvider));

    this.provideTbCouponModelProvider =
        DoubleCheck.provider(
            TbCouponModule_ProvideTbCouponModelFactory.create(
                builder.tbCouponModule, tbCouponModelProvider));

    this.provideTbCouponViewProvider =
        DoubleCheck.provider(TbCouponModule_ProvideTbCouponViewFactory.create(builder.tbCouponModule));

    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);

    this.tbCouponPresenterProvider =
        DoubleCheck.provider(
            TbCouponPresenter_Factory.create(
                provideTbCouponModelProvider,
                provideTbCouponViewProvider,
                rxErrorHandlerProvider));

    this.appComponent = builder.appComponent;

    this.provideLayoutManagerProvider =
        DoubleCheck.provider(TbCouponModule_ProvideLayoutManagerFactory.create(builder.tbCouponModule));
  }

  @Override
  public void inject(TbCouponFragment fragment) {
    injectTbCouponFragment(fragment);
  }

  /**
   * Reusing one component for two fragments gives them the same presenter and layout manager but
   * separate adapters.
   */
  private TbCouponFragment injectTbCouponFragment(TbCouponFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, tbCouponPresenterProvider.get());
    BaseListFragment_MembersInjector.injectMAdapter(instance, getTbCouponAdapter());
    BaseListFragment_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    return instance;
  }

  public static final class Builder {
    private TbCouponModule tbCouponModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Example: build on a builder with neither input set throws IllegalStateException for
     * TbCouponModule first, since the module is checked before the AppComponent.
     */
    public TbCouponComponent build() {
      if (tbCouponModule == null) {
        throw new IllegalStateException(TbCouponModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTbCouponComponent(this);
    }

    /**
     * Null fails immediately with NullPointerException, leaving build to catch only an unset
     * module.
     */
    public Builder tbCouponModule(TbCouponModule tbCouponModule) {
      this.tbCouponModule = Preconditions.checkNotNull(tbCouponModule);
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
     * Returns the AppComponent's repository manager on each call, rejecting null.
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
     * Fetches the error handler from the AppComponent per call; a null value throws
     * NullPointerException.
     */
    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
