/*
 * Assembles and injects the dependencies of SearchResultActivity. The Builder takes a
 * SearchResultModule and an AppComponent, and initialize links providers so that the repository
 * manager feeds SearchResultModel, the module turns that into the contract model, and the
 * presenter combines it with the module's view and the app error handler. DoubleCheck providers
 * build once per component and reuse the result, while the GoodAdapter given to the activity is
 * created fresh on each injection from the AppComponent's image loader.
 */
package com.shop.caiyicai.di.component;

import android.support.v7.widget.RecyclerView;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.shop.caiyicai.di.module.SearchResultModule;
import com.shop.caiyicai.di.module.SearchResultModule_ProvideLayoutManagerFactory;
import com.shop.caiyicai.di.module.SearchResultModule_ProvideSearchResultModelFactory;
import com.shop.caiyicai.di.module.SearchResultModule_ProvideSearchResultViewFactory;
import com.shop.caiyicai.framework.ui.BaseListActivity_MembersInjector;
import com.shop.caiyicai.mvp.contract.SearchResultContract;
import com.shop.caiyicai.mvp.model.SearchResultModel;
import com.shop.caiyicai.mvp.model.SearchResultModel_Factory;
import com.shop.caiyicai.mvp.presenter.SearchResultPresenter;
import com.shop.caiyicai.mvp.presenter.SearchResultPresenter_Factory;
import com.shop.caiyicai.mvp.ui.activity.SearchResultActivity;
import com.shop.caiyicai.mvp.ui.adapter.GoodAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSearchResultComponent implements SearchResultComponent {
  /**
   * Not cached: each get on this provider or on rxErrorHandlerProvider goes back to the
   * AppComponent.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<SearchResultModel> searchResultModelProvider;

  private Provider<SearchResultContract.Model> provideSearchResultModelProvider;

  private Provider<SearchResultContract.View> provideSearchResultViewProvider;

  private Provider<SearchResultPresenter> searchResultPresenterProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * Retained for getGoodAdapter, which needs the image loader when the activity is injected.
   */
  private AppComponent appComponent;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private DaggerSearchResultComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a separate GoodAdapter per call. A null image loader from the AppComponent throws
   * NullPointerException with the quoted message instead of building it.
   */
  private GoodAdapter getGoodAdapter() {
    return new GoodAdapter(
        Preconditions.checkNotNull(
            appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Every factory captures the provider references current at its creation, so each dependency's
   * field is assigned above the provider that consumes it; reordering would leave a factory
   * holding null.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    // Cached: one SearchResultModel is built from the repository manager on first get and shared
    // thereafter.
    this.searchResultModelProvider =
        DoubleCheck.provider(SearchResultModel_Factory.create(repositoryManagerProvider));

    this.provideSearchResultModelProvider =
        DoubleCheck.provider(
            SearchResultModule_ProvideSearchResultModelFactory.create(
                builder.searchResultModule, searchResultModelProvider));

    this.provideSearchResultViewProvider =
        DoubleCheck.provider(
            SearchResultModule_ProvideSearchResultViewFactory.create(builder.searchResultModule));

    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);

    // The presenter factory receives the cached model and view providers plus the uncached error
    // handler provider; the whole chain is only built when this provider's get is first called.
    this.searchResultPresenterProvider =
        DoubleCheck.provider(
            SearchResultPresenter_Factory.create(
                provideSearchResultModelProvider,
                provideSearchResultViewProvider,
                rxErrorHandlerProvider));

    this.appComponent = builder.appComponent;

    this.provideLayoutManagerProvider =
        DoubleCheck.provider(
            SearchResultModule_ProvideLayoutManagerFactory.create(builder.searchResultModule));
  }

  @Override
  public void inject(SearchResultActivity activity) {
    injectSearchResultActivity(activity);
  }

  /**
   * The presenter and layout manager come from cached providers, so two activities injected by one
   * component would share them; the adapter is new each time.
   */
  private SearchResultActivity injectSearchResultActivity(SearchResultActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, searchResultPresenterProvider.get());
    BaseListActivity_MembersInjector.injectMAdapter(instance, getGoodAdapter());
    BaseListActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    return instance;
  }

  public static final class Builder {
    private SearchResultModule searchResultModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Example: with searchResultModule set but appComponent not, this throws IllegalStateException
     * with AppComponent's canonical name and " must be set".
     */
    public SearchResultComponent build() {
      if (searchResultModule == null) {
        throw new IllegalStateException(
            SearchResultModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchResultComponent(this);
    }

    /**
     * A null module throws NullPointerException right away, so build never sees a null that was
     * explicitly passed.
     */
    public Builder searchResultModule(SearchResultModule searchResultModule) {
      this.searchResultModule = Preconditions.checkNotNull(searchResultModule);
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
     * Asks the AppComponent on every call and fails with NullPointerException if it returns null.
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
     * Each call re-reads the error handler from the AppComponent and rejects null.
     */
    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
