/*
 * Wires the friend list screen: a Builder collects a FriendModule and an AppComponent, initialize
 * links them into a chain of providers, and inject fills a FriendFragment with its presenter,
 * adapter and layout manager. Data starts at the AppComponent's repository manager, passes through
 * FriendModel and the module into the contract model, and joins the module's view and the app-wide
 * error handler in FriendPresenter. Providers wrapped in DoubleCheck build their object on the
 * first get and then return that same object for the life of this component, while the adapter is
 * built anew on every injection.
 */
package com.shop.caiyicai.di.component;

import android.support.v7.widget.RecyclerView;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.shop.caiyicai.di.module.FriendModule;
import com.shop.caiyicai.di.module.FriendModule_ProvideFriendModelFactory;
import com.shop.caiyicai.di.module.FriendModule_ProvideFriendViewFactory;
import com.shop.caiyicai.di.module.FriendModule_ProvideLayoutManagerFactory;
import com.shop.caiyicai.framework.ui.BaseListFragment_MembersInjector;
import com.shop.caiyicai.mvp.contract.FriendContract;
import com.shop.caiyicai.mvp.model.FriendModel;
import com.shop.caiyicai.mvp.model.FriendModel_Factory;
import com.shop.caiyicai.mvp.presenter.FriendPresenter;
import com.shop.caiyicai.mvp.presenter.FriendPresenter_Factory;
import com.shop.caiyicai.mvp.ui.adapter.FriendAdapter;
import com.shop.caiyicai.mvp.ui.fragment.FriendFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerFriendComponent implements FriendComponent {
  /**
   * Not cached: every get on this provider, and on rxErrorHandlerProvider, asks the AppComponent
   * again.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<FriendModel> friendModelProvider;

  private Provider<FriendContract.Model> provideFriendModelProvider;

  private Provider<FriendContract.View> provideFriendViewProvider;

  private Provider<FriendPresenter> friendPresenterProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * Kept so getFriendAdapter can read the image loader when a fragment is injected rather than
   * while the providers are built.
   */
  private AppComponent appComponent;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private DaggerFriendComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call builds a separate adapter around the AppComponent's image loader. A null loader
   * raises NullPointerException with the quoted message instead of reaching the adapter.
   */
  private FriendAdapter getFriendAdapter() {
    return new FriendAdapter(
        Preconditions.checkNotNull(
            appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Order matters: each factory captures the provider fields handed to it at this moment, so a
   * provider must be assigned before anything that depends on it, or the factory would hold null
   * and fail on its first get.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    // The first get builds one FriendModel from the repository manager, and later gets reuse it.
    this.friendModelProvider =
        DoubleCheck.provider(FriendModel_Factory.create(repositoryManagerProvider));

    this.provideFriendModelProvider =
        DoubleCheck.provider(
            FriendModule_ProvideFriendModelFactory.create(
                builder.friendModule, friendModelProvider));

    this.provideFriendViewProvider =
        DoubleCheck.provider(FriendModule_ProvideFriendViewFactory.create(builder.friendModule));

    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);

    this.friendPresenterProvider =
        DoubleCheck.provider(
            FriendPresenter_Factory.create(
                provideFriendModelProvider, provideFriendViewProvider, rxErrorHandlerProvider));

    this.appComponent = builder.appComponent;

    this.provideLayoutManagerProvider =
        DoubleCheck.provider(FriendModule_ProvideLayoutManagerFactory.create(builder.friendModule));
  }

  @Override
  public void inject(FriendFragment fragment) {
    injectFriendFragment(fragment);
  }

  /**
   * Injecting two fragments through one component gives both the same cached presenter and layout
   * manager, but each its own adapter.
   */
  private FriendFragment injectFriendFragment(FriendFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, friendPresenterProvider.get());
    BaseListFragment_MembersInjector.injectMAdapter(instance, getFriendAdapter());
    BaseListFragment_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    return instance;
  }

  public static final class Builder {
    private FriendModule friendModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Example: a builder given only friendModule stops here with IllegalStateException naming
     * AppComponent's canonical name plus " must be set", before initialize could read a null
     * field.
     */
    public FriendComponent build() {
      if (friendModule == null) {
        throw new IllegalStateException(FriendModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFriendComponent(this);
    }

    /**
     * A null argument throws NullPointerException at once, so the checks in build only catch a
     * setter that was never called.
     */
    public Builder friendModule(FriendModule friendModule) {
      this.friendModule = Preconditions.checkNotNull(friendModule);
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
     * Reads the repository manager from the AppComponent on each call and rejects null with
     * NullPointerException.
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

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
