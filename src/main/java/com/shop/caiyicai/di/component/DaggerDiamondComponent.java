/*
 * Wires a DiamondFragment to its presenter, list adapter, layout manager and item decoration. A
 * Builder collects a DiamondModule and an AppComponent, and build() checks that both are set
 * before calling the private constructor. initialize() then links the providers in dependency
 * order: the repository manager feeds the model, and the model, the view and the error handler
 * feed the presenter. Everything taken from the module, plus the model and the presenter, is
 * wrapped in DoubleCheck, so each is made once per component on its first get() and then reused.
 * Services from the AppComponent are fetched again on every get(), and inject() is where all of
 * them are first pulled.
 */
package com.shop.caiyicai.di.component;

import android.support.v7.widget.RecyclerView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.IRepositoryManager;
import com.shop.caiyicai.di.module.DiamondModule;
import com.shop.caiyicai.di.module.DiamondModule_ProvideDiamondModelFactory;
import com.shop.caiyicai.di.module.DiamondModule_ProvideDiamondViewFactory;
import com.shop.caiyicai.di.module.DiamondModule_ProvideItemDecorationFactory;
import com.shop.caiyicai.di.module.DiamondModule_ProvideLayoutManagerFactory;
import com.shop.caiyicai.mvp.contract.DiamondContract;
import com.shop.caiyicai.mvp.model.DiamondModel;
import com.shop.caiyicai.mvp.model.DiamondModel_Factory;
import com.shop.caiyicai.mvp.presenter.DiamondPresenter;
import com.shop.caiyicai.mvp.presenter.DiamondPresenter_Factory;
import com.shop.caiyicai.mvp.ui.adapter.DiamondAdapter_Factory;
import com.shop.caiyicai.mvp.ui.fragment.DiamondFragment;
import com.shop.caiyicai.mvp.ui.fragment.DiamondFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the pre-sale list graph for one DiamondFragment from DiamondModule and the AppComponent.
 */
public final class DaggerDiamondComponent implements DiamondComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  /**
   * The cached model from this provider is what the module's model factory receives, so that
   * factory never causes a second DiamondModel to be built within one component.
   */
  private Provider<DiamondModel> diamondModelProvider;

  private Provider<DiamondContract.Model> provideDiamondModelProvider;

  private Provider<DiamondContract.View> provideDiamondViewProvider;

  private Provider<DiamondPresenter> diamondPresenterProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private Provider<RecyclerView.ItemDecoration> provideItemDecorationProvider;

  /**
   * Only reachable from Builder.build(), so the module and AppComponent read by initialize() are
   * known to be non-null.
   */
  private DaggerDiamondComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create() call receives the current value of the fields it names. A
   * provider must therefore be assigned before any line that passes it on, and moving the
   * presenter line above the model lines would hand it null providers.
   */
  private void initialize(final Builder builder) {
    // These wrappers only keep the AppComponent reference, so nothing is asked of it until a get()
    // runs during inject().
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.diamondModelProvider =
        DoubleCheck.provider(DiamondModel_Factory.create(repositoryManagerProvider));
    this.provideDiamondModelProvider =
        DoubleCheck.provider(DiamondModule_ProvideDiamondModelFactory.create(builder.diamondModule, diamondModelProvider));
    this.provideDiamondViewProvider =
        DoubleCheck.provider(DiamondModule_ProvideDiamondViewFactory.create(builder.diamondModule));
    // The presenter takes the cached contract model, the cached view and the uncached
    // error-handler wrapper, and is itself cached, so repeated inject() calls on one component
    // hand out the same presenter.
    this.diamondPresenterProvider =
        DoubleCheck.provider(DiamondPresenter_Factory.create(provideDiamondModelProvider, provideDiamondViewProvider, rxErrorHandlerProvider));
    // The layout manager and the item decoration are cached as well, so every fragment injected by
    // this component receives the same two instances.
    this.provideLayoutManagerProvider =
        DoubleCheck.provider(DiamondModule_ProvideLayoutManagerFactory.create(builder.diamondModule));
    this.provideItemDecorationProvider =
        DoubleCheck.provider(DiamondModule_ProvideItemDecorationFactory.create(builder.diamondModule));
  }

  /**
   * Builds a fresh members injector from the providers and fills the fragment's fields. The
   * adapter factory is created anew on each call here and is not wrapped in DoubleCheck by this
   * component.
   */
  @Override
  public void inject(DiamondFragment instance) {
    DiamondFragment_MembersInjector.create(diamondPresenterProvider, DiamondAdapter_Factory.create(imageLoaderProvider),
        provideLayoutManagerProvider, provideItemDecorationProvider).injectMembers(instance);
  }

  public static final class Builder {
    private DiamondModule diamondModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException naming the missing type if either part was never supplied.
     * The module is checked first, so when both are missing only the module is reported.
     */
    public DiamondComponent build() {
      if (diamondModule == null) {
        throw new IllegalStateException(DiamondModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDiamondComponent(this);
    }

    /**
     * A null argument throws NullPointerException right here rather than surfacing later as the
     * "must be set" error in build().
     */
    public Builder diamondModule(DiamondModule diamondModule) {
      this.diamondModule = Preconditions.checkNotNull(diamondModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts the AppComponent's repository manager to the Provider form the model factory needs.
   * Each get() calls the AppComponent again and throws NullPointerException with the quoted
   * message if it returns null.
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
   * Same contract as the repository wrapper; it is read by the presenter factory each time a
   * presenter is built.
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
   * Same null contract; it is used only by the adapter factory created in inject().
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
