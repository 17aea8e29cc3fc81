/*
 * Wires one PersonFragment's dependencies in three steps. The Builder collects a PersonModule and
 * the AppComponent, initialize turns them into a chain of providers, and inject hands four of
 * those providers to the fragment's members injector. Objects taken from the AppComponent are
 * fetched again on every request through small adapter classes. Everything built here is wrapped
 * in DoubleCheck, so each component instance creates a given object on first request and returns
 * that same object afterwards. A new component therefore starts with a fresh set of cached
 * objects.
 */
package com.shop.caiyicai.di.component;

import android.support.v7.widget.RecyclerView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.IRepositoryManager;
import com.shop.caiyicai.di.module.PersonModule;
import com.shop.caiyicai.di.module.PersonModule_ProvideAdapterFactory;
import com.shop.caiyicai.di.module.PersonModule_ProvideLayoutManagerFactory;
import com.shop.caiyicai.di.module.PersonModule_ProvidePersonModelFactory;
import com.shop.caiyicai.di.module.PersonModule_ProvidePersonViewFactory;
import com.shop.caiyicai.mvp.contract.PersonContract;
import com.shop.caiyicai.mvp.model.PersonModel;
import com.shop.caiyicai.mvp.model.PersonModel_Factory;
import com.shop.caiyicai.mvp.presenter.PersonPresenter;
import com.shop.caiyicai.mvp.presenter.PersonPresenter_Factory;
import com.shop.caiyicai.mvp.ui.adapter.PersonAdapter;
import com.shop.caiyicai.mvp.ui.fragment.PersonFragment;
import com.shop.caiyicai.mvp.ui.fragment.PersonFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the Me-tab graph for one PersonFragment from PersonModule and the AppComponent.
 */
public final class DaggerPersonComponent implements PersonComponent {
  /**
   * Asks the AppComponent for the repository manager on every get() and caches nothing at this
   * level, so one shared model instance depends on the DoubleCheck wrapping below.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  /**
   * PersonModel is built once per component from the repository manager, and the module's model
   * binding below takes it from here instead of building its own.
   */
  private Provider<PersonModel> personModelProvider;

  private Provider<PersonContract.Model> providePersonModelProvider;

  private Provider<PersonContract.View> providePersonViewProvider;

  private Provider<PersonPresenter> personPresenterProvider;

  private Provider<PersonAdapter> provideAdapterProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  /**
   * Reached only through Builder.build, which has already checked that both inputs are set, so
   * initialize never reads a null module or AppComponent.
   */
  private DaggerPersonComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each field is assigned before any factory that takes it as an argument, because a factory
   * captures the field's value at that moment. Moving the presenter line above the model lines
   * would hand it a null provider.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.personModelProvider =
        DoubleCheck.provider(PersonModel_Factory.create(repositoryManagerProvider));
    this.providePersonModelProvider =
        DoubleCheck.provider(PersonModule_ProvidePersonModelFactory.create(builder.personModule, personModelProvider));
    this.providePersonViewProvider =
        DoubleCheck.provider(PersonModule_ProvidePersonViewFactory.create(builder.personModule));
    // The presenter is built from the module's model and view bindings plus the RxErrorHandler.
    // Because it is wrapped in DoubleCheck, a second get() returns the first presenter without
    // building another.
    this.personPresenterProvider =
        DoubleCheck.provider(PersonPresenter_Factory.create(providePersonModelProvider, providePersonViewProvider, rxErrorHandlerProvider));
    this.provideAdapterProvider =
        DoubleCheck.provider(PersonModule_ProvideAdapterFactory.create(builder.personModule));
    this.provideLayoutManagerProvider =
        DoubleCheck.provider(PersonModule_ProvideLayoutManagerFactory.create(builder.personModule));
  }

  @Override
  public void inject(PersonFragment instance) {
    // A new members injector is made on each call. Its presenter, adapter and layout manager
    // providers are cached, so injecting twice with one component supplies the same three objects
    // both times.
    PersonFragment_MembersInjector.create(personPresenterProvider, provideAdapterProvider, provideLayoutManagerProvider, imageLoaderProvider)
        .injectMembers(instance);
  }

  public static final class Builder {
    private PersonModule personModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required. With either one unset this throws IllegalStateException naming the
     * missing type, and no provider is created.
     */
    public PersonComponent build() {
      if (personModule == null) {
        throw new IllegalStateException(PersonModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPersonComponent(this);
    }

    /**
     * A null module fails at this call rather than at build. Calling the setter again replaces the
     * module set earlier.
     */
    public Builder personModule(PersonModule personModule) {
      this.personModule = Preconditions.checkNotNull(personModule);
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
      // Throws NullPointerException with this message if the AppComponent returns null, so the
      // missing object fails at the moment it is requested.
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
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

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
