/*
 * Wires the bill list presenter, adapter and layout manager into a BillFragment. A Builder needs
 * both the module and the app-wide component, and build throws if either is unset. initialize
 * feeds the repository manager into the model, and the model, the view and the error handler into
 * the presenter. The module alone supplies the view and the layout manager. Memoized providers
 * keep one presenter and one layout manager per component instance. No image loader is drawn from
 * the app component here.
 */
package com.shop.caiyicai.di.component;

import android.support.v7.widget.RecyclerView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.shop.caiyicai.di.module.BillModule;
import com.shop.caiyicai.di.module.BillModule_ProvideLayoutManagerFactory;
import com.shop.caiyicai.di.module.BillModule_ProvideBillModelFactory;
import com.shop.caiyicai.di.module.BillModule_ProvideBillViewFactory;
import com.shop.caiyicai.mvp.contract.BillContract;
import com.shop.caiyicai.mvp.model.BillModel;
import com.shop.caiyicai.mvp.model.BillModel_Factory;
import com.shop.caiyicai.mvp.presenter.BillPresenter;
import com.shop.caiyicai.mvp.presenter.BillPresenter_Factory;
import com.shop.caiyicai.mvp.ui.fragment.BillFragment;
import com.shop.caiyicai.mvp.ui.fragment.BillFragment_MembersInjector;
import com.shop.caiyicai.mvp.ui.adapter.BillAdapter_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the bill list graph for one BillFragment from BillModule and the AppComponent.
 */
public final class DaggerBillComponent implements BillComponent {
  /**
   * Wraps the app component's repository manager; only the model factory reads it.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<BillModel> billModelProvider;

  private Provider<BillContract.Model> provideBillModelProvider;

  private Provider<BillContract.View> provideBillViewProvider;

  private Provider<BillPresenter> billPresenterProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  /**
   * Private constructor; build is the single entry point and has already validated both builder
   * fields.
   */
  private DaggerBillComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order is required: factories capture provider references when created, so each provider must
   * be assigned before the line that passes it to another factory.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // DoubleCheck gives one model per component: the first get builds it, and later gets return
    // it.
    this.billModelProvider = DoubleCheck.provider(BillModel_Factory.create(repositoryManagerProvider));
    this.provideBillModelProvider =
        DoubleCheck.provider(BillModule_ProvideBillModelFactory.create(builder.billModule, billModelProvider));
    this.provideBillViewProvider =
        DoubleCheck.provider(BillModule_ProvideBillViewFactory.create(builder.billModule));
    // The presenter depends on the contract-typed model and view providers plus the error handler,
    // all resolved lazily on the presenter's first get.
    this.billPresenterProvider =
        DoubleCheck.provider(BillPresenter_Factory.create(provideBillModelProvider, provideBillViewProvider, rxErrorHandlerProvider));
    this.provideLayoutManagerProvider =
        DoubleCheck.provider(BillModule_ProvideLayoutManagerFactory.create(builder.billModule));
  }

  @Override
  public void inject(BillFragment fragment) {
    // The adapter factory takes no inputs and is not memoized here; the presenter and layout
    // manager come from the cached providers.
    BillFragment_MembersInjector.create(billPresenterProvider, BillAdapter_Factory.create(),
        provideLayoutManagerProvider).injectMembers(fragment);
  }

  public static final class Builder {
    private BillModule billModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is verified before the app component, so with both missing the message names the
     * module.
     */
    public BillComponent build() {
      if (billModule == null) {
        throw new IllegalStateException(BillModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBillComponent(this);
    }

    /**
     * A null argument throws a NullPointerException immediately; a second call replaces the first
     * value.
     */
    public Builder billModule(BillModule billModule) {
      this.billModule = Preconditions.checkNotNull(billModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Queries the app component on every get; a null return throws a NullPointerException with the
   * message below.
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
   * Identical pass-through for the error handler, consumed only by the presenter factory.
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
