/*
 * Wires one WithdrawActivity's dependencies from a WithdrawModule and the AppComponent. Only the
 * repository manager and error handler come from the AppComponent, read on each request through
 * two adapters. The model, the module's bindings and the presenter are cached per component with
 * DoubleCheck and are created in initialize in dependency order. inject passes just the presenter,
 * so every injection through one component receives the same presenter.
 */
package com.shop.caiyicai.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.shop.caiyicai.di.module.WithdrawModule;
import com.shop.caiyicai.di.module.WithdrawModule_ProvideWithdrawModelFactory;
import com.shop.caiyicai.di.module.WithdrawModule_ProvideWithdrawViewFactory;
import com.shop.caiyicai.mvp.contract.WithdrawContract;
import com.shop.caiyicai.mvp.model.WithdrawModel;
import com.shop.caiyicai.mvp.model.WithdrawModel_Factory;
import com.shop.caiyicai.mvp.presenter.WithdrawPresenter;
import com.shop.caiyicai.mvp.presenter.WithdrawPresenter_Factory;
import com.shop.caiyicai.mvp.ui.activity.WithdrawActivity;
import com.shop.caiyicai.mvp.ui.activity.WithdrawActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the withdrawal graph for one WithdrawActivity from WithdrawModule and the AppComponent.
 */
public final class DaggerWithdrawComponent implements WithdrawComponent {
  /**
   * Delegates to the AppComponent on each get(); the WithdrawModel provider below is what holds a
   * single instance.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * Built once per component from the repository manager and reused by the module's model binding.
   */
  private Provider<WithdrawModel> withdrawModelProvider;

  private Provider<WithdrawContract.Model> provideWithdrawModelProvider;

  private Provider<WithdrawContract.View> provideWithdrawViewProvider;

  private Provider<WithdrawPresenter> withdrawPresenterProvider;

  private DaggerWithdrawComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the provider fields passed to it, so the fields it needs must already be
   * assigned. The presenter therefore comes last.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.withdrawModelProvider = DoubleCheck.provider(WithdrawModel_Factory.create(repositoryManagerProvider));
    this.provideWithdrawModelProvider =
        DoubleCheck.provider(WithdrawModule_ProvideWithdrawModelFactory.create(builder.withdrawModule, withdrawModelProvider));
    this.provideWithdrawViewProvider =
        DoubleCheck.provider(WithdrawModule_ProvideWithdrawViewFactory.create(builder.withdrawModule));
    // The first get() builds the presenter from the model and view bindings and the error handler,
    // and later calls return that instance.
    this.withdrawPresenterProvider =
        DoubleCheck.provider(WithdrawPresenter_Factory.create(provideWithdrawModelProvider, provideWithdrawViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(WithdrawActivity activity) {
    // The presenter provider is the only dependency injected into the activity.
    WithdrawActivity_MembersInjector.create(withdrawPresenterProvider).injectMembers(activity);
  }

  public static final class Builder {
    private WithdrawModule withdrawModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the first missing input, checking WithdrawModule before
     * AppComponent.
     */
    public WithdrawComponent build() {
      if (withdrawModule == null) {
        throw new IllegalStateException(WithdrawModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWithdrawComponent(this);
    }

    /**
     * Null is rejected immediately with NullPointerException, and a repeated call overwrites the
     * earlier module.
     */
    public Builder withdrawModule(WithdrawModule withdrawModule) {
      this.withdrawModule = Preconditions.checkNotNull(withdrawModule);
      return this;
    }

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
      // A null error handler from the AppComponent triggers NullPointerException with this message
      // at request time.
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
