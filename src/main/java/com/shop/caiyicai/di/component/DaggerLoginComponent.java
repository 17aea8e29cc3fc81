/*
 * Supplies one LoginPresenter to any of the login and account activities this component injects.
 * The Builder takes a LoginModule and an AppComponent, and build() rejects the case where either
 * is unset. initialize() chains the repository manager into the model, then the model, the
 * module's view and the error handler into the presenter. The model, the view and the presenter
 * are cached per component through DoubleCheck, while the repository manager and the error handler
 * are read from the AppComponent on each get(). Every inject() overload sets only the activity's
 * presenter field, through BaseActivity_MembersInjector.
 */
package com.shop.caiyicai.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.shop.caiyicai.di.module.LoginModule;
import com.shop.caiyicai.di.module.LoginModule_ProvideLoginModelFactory;
import com.shop.caiyicai.di.module.LoginModule_ProvideLoginViewFactory;
import com.shop.caiyicai.mvp.contract.LoginContract;
import com.shop.caiyicai.mvp.model.LoginModel;
import com.shop.caiyicai.mvp.model.LoginModel_Factory;
import com.shop.caiyicai.mvp.presenter.LoginPresenter;
import com.shop.caiyicai.mvp.presenter.LoginPresenter_Factory;
import com.shop.caiyicai.mvp.ui.activity.LoginActivity;
import com.shop.caiyicai.mvp.ui.activity.LoginCodeActivity;
import com.shop.caiyicai.mvp.ui.activity.ModifyLoginPwdActivity;
import com.shop.caiyicai.mvp.ui.activity.ModifyPayPwdActivity;
import com.shop.caiyicai.mvp.ui.activity.RegisterActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the login graph for one of the five login and account screens from LoginModule and the
 * AppComponent.
 */
public final class DaggerLoginComponent implements LoginComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<LoginModel> loginModelProvider;

  private Provider<LoginContract.Model> provideLoginModelProvider;

  private Provider<LoginContract.View> provideLoginViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  /**
   * Private so that a component can only come out of build(), after both of its inputs have been
   * checked.
   */
  private DaggerLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create() captures the field's value at that moment, so every provider must be assigned
   * before the line that consumes it. The error-handler wrapper is placed just before the
   * presenter line, its only user, which has to stay last.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // Cached, so the module's model factory works on a single LoginModel per component.
    this.loginModelProvider = DoubleCheck.provider(LoginModel_Factory.create(repositoryManagerProvider));
    this.provideLoginModelProvider =
        DoubleCheck.provider(LoginModule_ProvideLoginModelFactory.create(builder.loginModule, loginModelProvider));
    // The module's view is cached, so the presenter built from it stays tied to that one view for
    // the life of this component.
    this.provideLoginViewProvider =
        DoubleCheck.provider(LoginModule_ProvideLoginViewFactory.create(builder.loginModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.loginPresenterProvider =
        DoubleCheck.provider(LoginPresenter_Factory.create(provideLoginModelProvider, provideLoginViewProvider, rxErrorHandlerProvider));
  }

  /**
   * The first inject() on a component builds the whole chain through the cached presenter
   * provider. Later calls on the same component, for this or any of the other four screens, reuse
   * that same presenter instance.
   */
  @Override
  public void inject(LoginActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, loginPresenterProvider.get());
  }

  @Override
  public void inject(LoginCodeActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, loginPresenterProvider.get());
  }

  @Override
  public void inject(RegisterActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, loginPresenterProvider.get());
  }

  @Override
  public void inject(ModifyLoginPwdActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, loginPresenterProvider.get());
  }

  @Override
  public void inject(ModifyPayPwdActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, loginPresenterProvider.get());
  }

  public static final class Builder {
    private LoginModule loginModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException with the missing type's canonical name, checking the module
     * before the AppComponent.
     */
    public LoginComponent build() {
      if (loginModule == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    /**
     * Null is rejected here with NullPointerException, so build() only ever sees an unset field,
     * never one explicitly set to null.
     */
    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get() asks the AppComponent again and throws NullPointerException with the given message
   * if the answer is null.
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
   * Same wrapper pattern for the error handler that the presenter factory receives.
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
}
