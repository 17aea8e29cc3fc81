/*
 * Wires the presenter, attribute adapter, image loader and layout manager into an AttributeDialog.
 * A Builder must receive both the module and the app-wide component before build, which throws if
 * either is absent. initialize links the repository manager to the model, and the model, the view
 * and the error handler to the presenter. The module supplies the view and the layout manager.
 * DoubleCheck wrapping makes each of those objects a single instance per component, so injecting
 * twice with one component reuses the same presenter and layout manager.
 */
package com.shop.caiyicai.di.component;

import android.support.v7.widget.RecyclerView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.IRepositoryManager;
import com.shop.caiyicai.di.module.AttributeModule;
import com.shop.caiyicai.di.module.AttributeModule_ProvideAttributeModelFactory;
import com.shop.caiyicai.di.module.AttributeModule_ProvideAttributeViewFactory;
import com.shop.caiyicai.di.module.AttributeModule_ProvideLayoutManagerFactory;
import com.shop.caiyicai.mvp.contract.AttributeContract;
import com.shop.caiyicai.mvp.model.AttributeModel;
import com.shop.caiyicai.mvp.model.AttributeModel_Factory;
import com.shop.caiyicai.mvp.presenter.AttributePresenter;
import com.shop.caiyicai.mvp.presenter.AttributePresenter_Factory;
import com.shop.caiyicai.mvp.ui.adapter.AttributeAdapter_Factory;
import com.shop.caiyicai.mvp.ui.dialog.AttributeDialog;
import com.shop.caiyicai.mvp.ui.dialog.AttributeDialog_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the attribute-dialog graph for one AttributeDialog from AttributeModule and the AppComponent.
 */
public final class DaggerAttributeComponent implements AttributeComponent {
  /**
   * Pass-through to the app component's repository manager, consumed only by the model factory.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * Unlike the adapter in other screens, this image loader goes straight to the dialog rather than
   * into the adapter.
   */
  private ImageLoaderProvider imageLoaderProvider;

  private Provider<AttributeModel> attributeModelProvider;

  private Provider<AttributeContract.Model> provideAttributeModelProvider;

  private Provider<AttributeContract.View> provideAttributeViewProvider;

  private Provider<AttributePresenter> attributePresenterProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  /**
   * Reachable only through Builder.build, so both builder fields are known to be non-null here.
   */
  private DaggerAttributeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments must stay in dependency order: each factory keeps the provider reference it is
   * given, so a provider still null at that point would remain null inside the factory.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // Memoized: the first get creates the model from the repository manager, and later gets return
    // that same object.
    this.attributeModelProvider =
        DoubleCheck.provider(AttributeModel_Factory.create(repositoryManagerProvider));
    this.provideAttributeModelProvider =
        DoubleCheck.provider(AttributeModule_ProvideAttributeModelFactory.create(builder.attributeModule, attributeModelProvider));
    this.provideAttributeViewProvider =
        DoubleCheck.provider(AttributeModule_ProvideAttributeViewFactory.create(builder.attributeModule));
    // Because this provider is memoized, the presenter is created with whichever view the module
    // returned on the first request.
    this.attributePresenterProvider =
        DoubleCheck.provider(AttributePresenter_Factory.create(provideAttributeModelProvider, provideAttributeViewProvider, rxErrorHandlerProvider));
    this.provideLayoutManagerProvider =
        DoubleCheck.provider(AttributeModule_ProvideLayoutManagerFactory.create(builder.attributeModule));
  }

  @Override
  public void inject(AttributeDialog fragment) {
    // The adapter factory takes no dependencies and is not memoized here, and the image loader
    // provider is handed to the injector directly. The parameter is a dialog despite its name.
    AttributeDialog_MembersInjector.create(attributePresenterProvider, AttributeAdapter_Factory.create(), imageLoaderProvider,
        provideLayoutManagerProvider).injectMembers(fragment);
  }

  public static final class Builder {
    private AttributeModule attributeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before the app component, so the first missing input named is the module.
     */
    public AttributeComponent build() {
      if (attributeModule == null) {
        throw new IllegalStateException(AttributeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAttributeComponent(this);
    }

    /**
     * A null argument fails immediately with a NullPointerException; a repeat call overwrites the
     * earlier value.
     */
    public Builder attributeModule(AttributeModule attributeModule) {
      this.attributeModule = Preconditions.checkNotNull(attributeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Fetches from the app component on each get with no caching; a null return raises a
   * NullPointerException carrying the message below.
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
   * Same pass-through pattern, feeding only the presenter factory.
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
   * Same pass-through pattern, consumed only by the dialog injector in inject.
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
