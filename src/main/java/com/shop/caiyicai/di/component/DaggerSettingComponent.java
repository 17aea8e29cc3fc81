/*
 * Wires one SettingActivity's dependencies from a SettingModule and the AppComponent. Four
 * adapters read the repository manager, error handler, Application and image loader from the
 * AppComponent on each request. RxPermissions, the model, the module's model and view bindings,
 * and the presenter are built from the module or from those adapters and cached per component with
 * DoubleCheck. The presenter takes five inputs, so all of them must exist before its provider is
 * made in initialize. inject then gives the activity only the presenter and the image loader.
 */
package com.shop.caiyicai.di.component;

import android.app.Application;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.IRepositoryManager;
import com.shop.caiyicai.di.module.SettingModule;
import com.shop.caiyicai.di.module.SettingModule_ProvideRxPermissionsFactory;
import com.shop.caiyicai.di.module.SettingModule_ProvideSettingModelFactory;
import com.shop.caiyicai.di.module.SettingModule_ProvideSettingViewFactory;
import com.shop.caiyicai.mvp.contract.SettingContract;
import com.shop.caiyicai.mvp.model.SettingModel;
import com.shop.caiyicai.mvp.model.SettingModel_Factory;
import com.shop.caiyicai.mvp.presenter.SettingPresenter;
import com.shop.caiyicai.mvp.presenter.SettingPresenter_Factory;
import com.shop.caiyicai.mvp.ui.activity.SettingActivity;
import com.shop.caiyicai.mvp.ui.activity.SettingActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the settings graph for one SettingActivity from SettingModule and the AppComponent.
 */
public final class DaggerSettingComponent implements SettingComponent {
  /**
   * Queries the AppComponent each time; the cached model below is what keeps a single
   * repository-backed model per component.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * Supplies the Application from the AppComponent on every get(). Nothing here caches it, so each
   * call repeats the lookup.
   */
  private ApplicationProvider applicationProvider;

  private ImageLoaderProvider imageLoaderProvider;

  /**
   * The module alone produces RxPermissions, and DoubleCheck keeps one instance per component for
   * the presenter to use.
   */
  private Provider<RxPermissions> provideRxPermissionsProvider;

  private Provider<SettingModel> settingModelProvider;

  private Provider<SettingContract.Model> provideSettingModelProvider;

  private Provider<SettingContract.View> provideSettingViewProvider;

  private Provider<SettingPresenter> settingPresenterProvider;

  /**
   * Only Builder.build calls this, after confirming that both the module and the AppComponent are
   * present.
   */
  private DaggerSettingComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments run in dependency order. The presenter line comes last because its factory
   * captures five providers that must already be non-null fields.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.provideRxPermissionsProvider =
        DoubleCheck.provider(SettingModule_ProvideRxPermissionsFactory.create(builder.settingModule));
    // The model is built once per component from the repository manager and then reused by the
    // module's model binding.
    this.settingModelProvider = DoubleCheck.provider(SettingModel_Factory.create(repositoryManagerProvider));
    this.provideSettingModelProvider =
        DoubleCheck.provider(SettingModule_ProvideSettingModelFactory.create(builder.settingModule, settingModelProvider));
    this.provideSettingViewProvider =
        DoubleCheck.provider(SettingModule_ProvideSettingViewFactory.create(builder.settingModule));
    // The presenter is built on the first get() from the model and view bindings, error handler,
    // Application and RxPermissions. Later calls return it unchanged.
    this.settingPresenterProvider =
        DoubleCheck.provider(SettingPresenter_Factory.create(provideSettingModelProvider, provideSettingViewProvider, rxErrorHandlerProvider,
            applicationProvider, provideRxPermissionsProvider));
  }

  @Override
  public void inject(SettingActivity activity) {
    // The presenter provider is cached, so repeated injections through one component share a
    // presenter. The image loader is fetched from the AppComponent whenever the injector asks for
    // it.
    SettingActivity_MembersInjector.create(settingPresenterProvider, imageLoaderProvider).injectMembers(activity);
  }

  public static final class Builder {
    private SettingModule settingModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException if SettingModule or AppComponent was never set. The module is
     * checked first.
     */
    public SettingComponent build() {
      if (settingModule == null) {
        throw new IllegalStateException(SettingModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingComponent(this);
    }

    /**
     * A null module throws NullPointerException here, before build is reached.
     */
    public Builder settingModule(SettingModule settingModule) {
      this.settingModule = Preconditions.checkNotNull(settingModule);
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
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // A null Application from the AppComponent fails here with NullPointerException and this
      // message.
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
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
