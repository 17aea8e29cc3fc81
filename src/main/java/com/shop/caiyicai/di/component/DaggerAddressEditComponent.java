/*
 * Assembles the address edit screen from an AddressEditModule and an AppComponent. initialize
 * chains the providers from the repository manager through the model, the module's model, the view
 * and the presenter, and wraps each of the last four in DoubleCheck so one component yields one
 * presenter. inject then sets two things on the activity: the presenter through the base
 * activity's injector, and the error handler written straight into its public mErrorHandler field.
 */
package com.shop.caiyicai.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.shop.caiyicai.di.module.AddressEditModule;
import com.shop.caiyicai.di.module.AddressEditModule_ProvideAddressEditModelFactory;
import com.shop.caiyicai.di.module.AddressEditModule_ProvideAddressEditViewFactory;
import com.shop.caiyicai.mvp.contract.AddressEditContract;
import com.shop.caiyicai.mvp.model.AddressEditModel;
import com.shop.caiyicai.mvp.model.AddressEditModel_Factory;
import com.shop.caiyicai.mvp.presenter.AddressEditPresenter;
import com.shop.caiyicai.mvp.presenter.AddressEditPresenter_Factory;
import com.shop.caiyicai.mvp.ui.activity.AddressEditActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the address-edit graph for one AddressEditActivity from AddressEditModule and the AppComponent.
 */
public final class DaggerAddressEditComponent implements AddressEditComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<AddressEditModel> addressEditModelProvider;

  private Provider<AddressEditContract.Model> provideAddressEditModelProvider;

  private Provider<AddressEditContract.View> provideAddressEditViewProvider;

  private Provider<AddressEditPresenter> addressEditPresenterProvider;

  private DaggerAddressEditComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider takes ones assigned before it, so moving a line above its inputs would pass a
   * null provider into a factory.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.addressEditModelProvider =
        DoubleCheck.provider(AddressEditModel_Factory.create(repositoryManagerProvider));
    this.provideAddressEditModelProvider =
        DoubleCheck.provider(AddressEditModule_ProvideAddressEditModelFactory.create(builder.addressEditModule, addressEditModelProvider));
    this.provideAddressEditViewProvider =
        DoubleCheck.provider(AddressEditModule_ProvideAddressEditViewFactory.create(builder.addressEditModule));
    this.addressEditPresenterProvider =
        DoubleCheck.provider(AddressEditPresenter_Factory.create(provideAddressEditModelProvider, provideAddressEditViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(AddressEditActivity activity) {
    // This provider returns the same presenter on every call, so a second activity injected from
    // this component would share it.
    BaseActivity_MembersInjector.injectMPresenter(activity, addressEditPresenterProvider.get());
    // The handler is fetched from the AppComponent at inject time, and a null result throws before
    // the field is written.
    activity.mErrorHandler = rxErrorHandlerProvider.get();
  }

  public static final class Builder {
    private AddressEditModule addressEditModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs must be set first; otherwise an IllegalStateException names the missing class
     * and no providers are built.
     */
    public AddressEditComponent build() {
      if (addressEditModule == null) {
        throw new IllegalStateException(AddressEditModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddressEditComponent(this);
    }

    /**
     * checkNotNull rejects a null module immediately instead of deferring the failure to build.
     */
    public Builder addressEditModule(AddressEditModule addressEditModule) {
      this.addressEditModule = Preconditions.checkNotNull(addressEditModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Reads the repository manager from the AppComponent on each get and throws if the AppComponent
   * returns null.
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
   * Reads the error handler from the AppComponent on each get, failing the same way on null, which
   * inject relies on for mErrorHandler.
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
