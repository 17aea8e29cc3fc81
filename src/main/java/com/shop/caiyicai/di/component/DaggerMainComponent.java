/*
 * Gives a MainActivity its MainPresenter. The Builder gathers a MainModule and an AppComponent,
 * and build() checks both before constructing the component. initialize() links the repository
 * manager to the model, then the model, the module's view and the error handler to the presenter.
 * The model, view and presenter providers are DoubleCheck-cached, so one component builds each at
 * most once. inject() pulls the presenter and sets it through BaseActivity_MembersInjector.
 */
package com.shop.caiyicai.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.shop.caiyicai.MainActivity;
import com.shop.caiyicai.di.module.MainModule;
import com.shop.caiyicai.di.module.MainModule_ProvideMainModelFactory;
import com.shop.caiyicai.di.module.MainModule_ProvideMainViewFactory;
import com.shop.caiyicai.mvp.contract.MainContract;
import com.shop.caiyicai.mvp.model.MainModel;
import com.shop.caiyicai.mvp.model.MainModel_Factory;
import com.shop.caiyicai.mvp.presenter.MainPresenter;
import com.shop.caiyicai.mvp.presenter.MainPresenter_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the main-screen graph for one MainActivity from MainModule and the AppComponent.
 */
public final class DaggerMainComponent implements MainComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<MainModel> mainModelProvider;

  private Provider<MainContract.Model> provideMainModelProvider;

  private Provider<MainContract.View> provideMainViewProvider;

  private Provider<MainPresenter> mainPresenterProvider;

  private DaggerMainComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Field order carries the dependency order: each create() receives a field's current value, so
   * the presenter line must come after the model, view and error-handler lines it reads.
   */
  private void initialize(final Builder builder) {
    // The wrappers only store the AppComponent, so no AppComponent method runs until the presenter
    // is first requested.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.mainModelProvider =
        DoubleCheck.provider(MainModel_Factory.create(repositoryManagerProvider));
    // The module's model factory is given the cached MainModel provider, so only one MainModel is
    // made per component.
    this.provideMainModelProvider =
        DoubleCheck.provider(MainModule_ProvideMainModelFactory.create(builder.mainModule, mainModelProvider));
    this.provideMainViewProvider =
        DoubleCheck.provider(MainModule_ProvideMainViewFactory.create(builder.mainModule));
    // Cached, so injecting MainActivity twice with one component yields the same presenter both
    // times.
    this.mainPresenterProvider =
        DoubleCheck.provider(MainPresenter_Factory.create(provideMainModelProvider, provideMainViewProvider, rxErrorHandlerProvider));
  }

  /**
   * The first call triggers the whole chain: repository manager, then model, view and presenter.
   * Later calls reuse the cached presenter.
   */
  @Override
  public void inject(MainActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mainPresenterProvider.get());
  }

  public static final class Builder {
    private MainModule mainModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException if the module or the AppComponent was never set, reporting the
     * module first when both are missing.
     */
    public MainComponent build() {
      if (mainModule == null) {
        throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainComponent(this);
    }

    /**
     * Null throws NullPointerException immediately through Preconditions.
     */
    public Builder mainModule(MainModule mainModule) {
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get() calls repositoryManager() on the AppComponent again, failing with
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
   * Same fresh, null-checked lookup, here for the error handler passed to the presenter factory.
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
