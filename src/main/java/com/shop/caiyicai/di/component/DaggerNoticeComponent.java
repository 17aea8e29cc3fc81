/*
 * Wires a NoticeActivity to its presenter, notice adapter and layout manager. A Builder gathers a
 * NoticeModule and an AppComponent, and build() checks both. initialize() then chains the
 * repository manager to the model, and the model, the view and the error handler to the presenter.
 * The model, view, presenter and layout manager are DoubleCheck-cached per component, while
 * AppComponent services are looked up again on each get(). inject() hands these providers, plus an
 * adapter factory, to the activity's members injector, which fills the fields.
 */
package com.shop.caiyicai.di.component;

import android.support.v7.widget.RecyclerView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.shop.caiyicai.di.module.NoticeModule;
import com.shop.caiyicai.di.module.NoticeModule_ProvideLayoutManagerFactory;
import com.shop.caiyicai.di.module.NoticeModule_ProvideNoticeModelFactory;
import com.shop.caiyicai.di.module.NoticeModule_ProvideNoticeViewFactory;
import com.shop.caiyicai.mvp.contract.NoticeContract;
import com.shop.caiyicai.mvp.model.NoticeModel;
import com.shop.caiyicai.mvp.model.NoticeModel_Factory;
import com.shop.caiyicai.mvp.presenter.NoticePresenter;
import com.shop.caiyicai.mvp.presenter.NoticePresenter_Factory;
import com.shop.caiyicai.mvp.ui.activity.NoticeActivity;
import com.shop.caiyicai.mvp.ui.activity.NoticeActivity_MembersInjector;
import com.shop.caiyicai.mvp.ui.adapter.NoticeAdapter_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the notice list graph for one NoticeActivity from NoticeModule and the AppComponent.
 */
public final class DaggerNoticeComponent implements NoticeComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<NoticeModel> noticeModelProvider;

  private Provider<NoticeContract.Model> provideNoticeModelProvider;

  private Provider<NoticeContract.View> provideNoticeViewProvider;

  private Provider<NoticePresenter> noticePresenterProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  /**
   * Private, so a component exists only after build() has confirmed both inputs.
   */
  private DaggerNoticeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers must be assigned before the lines that consume them, since each create() receives
   * the field's value at call time. The layout manager does not depend on the presenter chain, so
   * it comes last without affecting the others.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // Cached, so the module's model factory sees one NoticeModel per component.
    this.noticeModelProvider = DoubleCheck.provider(NoticeModel_Factory.create(repositoryManagerProvider));
    this.provideNoticeModelProvider =
        DoubleCheck.provider(NoticeModule_ProvideNoticeModelFactory.create(builder.noticeModule, noticeModelProvider));
    this.provideNoticeViewProvider =
        DoubleCheck.provider(NoticeModule_ProvideNoticeViewFactory.create(builder.noticeModule));
    // One presenter per component: later inject() calls on the same component get the instance
    // created on the first get().
    this.noticePresenterProvider =
        DoubleCheck.provider(NoticePresenter_Factory.create(provideNoticeModelProvider, provideNoticeViewProvider, rxErrorHandlerProvider));
    // Cached, so every activity injected by this component receives the same layout manager
    // instance.
    this.provideLayoutManagerProvider =
        DoubleCheck.provider(NoticeModule_ProvideLayoutManagerFactory.create(builder.noticeModule));
  }

  /**
   * A new members injector is built on each call. The adapter factory takes no providers from this
   * component and is not wrapped in DoubleCheck, so the component keeps no adapter of its own.
   */
  @Override
  public void inject(NoticeActivity activity) {
    NoticeActivity_MembersInjector.create(noticePresenterProvider, NoticeAdapter_Factory.create(),
        provideLayoutManagerProvider).injectMembers(activity);
  }

  public static final class Builder {
    private NoticeModule noticeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the canonical name of whichever input is missing, with
     * the module checked before the AppComponent.
     */
    public NoticeComponent build() {
      if (noticeModule == null) {
        throw new IllegalStateException(NoticeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNoticeComponent(this);
    }

    /**
     * A null module fails here with NullPointerException instead of at build().
     */
    public Builder noticeModule(NoticeModule noticeModule) {
      this.noticeModule = Preconditions.checkNotNull(noticeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get() calls the AppComponent's repositoryManager() again and throws NullPointerException
   * with the given message if the result is null.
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
   * Same fresh, null-checked lookup for the error handler given to the presenter factory.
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
