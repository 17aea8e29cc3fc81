/*
 * Assembles the address screens' dependencies from an AddressModule and an AppComponent, and the
 * Builder requires both. initialize wires the providers once. The repository manager and error
 * handler are fetched from the AppComponent whenever a provider asks for them. The model, view,
 * presenter and layout manager are each wrapped in DoubleCheck, so one component yields one of
 * each. Both inject methods share those providers, so two activities injected from the same
 * component receive the same presenter and layout manager, while the adapter factories are left
 * unwrapped.
 */
package com.shop.caiyicai.di.component;

import android.support.v7.widget.RecyclerView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.shop.caiyicai.di.module.AddressModule;
import com.shop.caiyicai.di.module.AddressModule_ProvideAddressModelFactory;
import com.shop.caiyicai.di.module.AddressModule_ProvideAddressViewFactory;
import com.shop.caiyicai.di.module.AddressModule_ProvideLayoutManagerFactory;
import com.shop.caiyicai.mvp.contract.AddressContract;
import com.shop.caiyicai.mvp.model.AddressModel;
import com.shop.caiyicai.mvp.model.AddressModel_Factory;
import com.shop.caiyicai.mvp.presenter.AddressPresenter;
import com.shop.caiyicai.mvp.presenter.AddressPresenter_Factory;
import com.shop.caiyicai.mvp.ui.activity.AddressListActivity;
import com.shop.caiyicai.mvp.ui.activity.AddressListActivity_MembersInjector;
import com.shop.caiyicai.mvp.ui.activity.AddressOptActivity;
import com.shop.caiyicai.mvp.ui.activity.AddressOptActivity_MembersInjector;
import com.shop.caiyicai.mvp.ui.adapter.AddressAdapter_Factory;
import com.shop.caiyicai.mvp.ui.adapter.AddressOptAdapter_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the address-list graph for AddressListActivity or AddressOptActivity from AddressModule and the AppComponent.
 */
public final class DaggerAddressComponent implements AddressComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<AddressModel> addressModelProvider;

  private Provider<AddressContract.Model> provideAddressModelProvider;

  private Provider<AddressContract.View> provideAddressViewProvider;

  private Provider<AddressPresenter> addressPresenterProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private DaggerAddressComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is built from ones assigned earlier, so reordering these lines would hand a null
   * provider to a factory.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.addressModelProvider =
        DoubleCheck.provider(AddressModel_Factory.create(repositoryManagerProvider));
    this.provideAddressModelProvider =
        DoubleCheck.provider(AddressModule_ProvideAddressModelFactory.create(builder.addressModule, addressModelProvider));
    this.provideAddressViewProvider =
        DoubleCheck.provider(AddressModule_ProvideAddressViewFactory.create(builder.addressModule));
    this.addressPresenterProvider =
        DoubleCheck.provider(AddressPresenter_Factory.create(provideAddressModelProvider, provideAddressViewProvider, rxErrorHandlerProvider));
    this.provideLayoutManagerProvider =
        DoubleCheck.provider(AddressModule_ProvideLayoutManagerFactory.create(builder.addressModule));
  }

  @Override
  public void inject(AddressListActivity activity) {
    // The adapter comes from a factory created on each call and not wrapped in DoubleCheck, unlike
    // the presenter and layout manager passed alongside it.
    AddressListActivity_MembersInjector.create(addressPresenterProvider, AddressAdapter_Factory.create(), provideLayoutManagerProvider)
        .injectMembers(activity);
  }

  @Override
  public void inject(AddressOptActivity activity) {
    AddressOptActivity_MembersInjector.create(addressPresenterProvider, AddressOptAdapter_Factory.create(), provideLayoutManagerProvider)
        .injectMembers(activity);
  }

  public static final class Builder {
    private AddressModule addressModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing module or AppComponent fails here with an IllegalStateException naming the class,
     * before any provider exists.
     */
    public AddressComponent build() {
      if (addressModule == null) {
        throw new IllegalStateException(AddressModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddressComponent(this);
    }

    /**
     * A null argument is rejected at once by checkNotNull rather than later at build time.
     */
    public Builder addressModule(AddressModule addressModule) {
      this.addressModule = Preconditions.checkNotNull(addressModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Asks the AppComponent on every get and throws if it returns null; consumers wrapped in
   * DoubleCheck call it only while creating their single instance.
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
   * Follows the same pattern for the error handler; it is not wrapped in DoubleCheck, so each get
   * goes back to the AppComponent.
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
