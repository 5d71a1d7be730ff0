/*
 * Builds the select-bank dependency graph from a DineAppComponent and a SelectBankModule, then
 * fills the fields of a SelectBankViewModel. The Builder gathers the two inputs, and build()
 * supplies a default module before handing both to SelectBankComponentImpl, whose constructor
 * wires the providers once. The OkHttpClient and SharedPreferences providers read the app
 * component on each get. RepositoryProvider joins them into an OnlineSnackService, ModelProvider
 * wraps that in a SelectBankRepositoryImpl, and ServiceProvider exposes it as a
 * SelectBankRepository. The service and the final repository are each held by DoubleCheck, so one
 * component yields one of each.
 */
package dating.dine.dine.onlineSnack.cash.selectbank;

import android.content.SharedPreferences;

import api.OnlineSnackService;
import dating.dine.dine.common.DineAppComponent;

import okhttp3.OkHttpClient;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class DaggerSelectBankComponent {
  public static Builder builder() {
    // The null only selects the constructor taking a SelectBankHolder, which ignores it and runs
    // the no-argument constructor.
    return new Builder(null);
  }

  public static final class Builder {
    public SelectBankModule module;

    public DineAppComponent component;

    public Builder(SelectBankHolder holder) {
      this();
    }

    /**
     * The module falls back to a fresh SelectBankModule if it was never set. The app component has
     * no default and is only handed to Preconditions.checkBuilderRequirement with its class.
     */
    public SelectBankComponent build() {
      if (module == null) {
        module = new SelectBankModule();
      }
      Preconditions.checkBuilderRequirement(component, DineAppComponent.class);
      // The trailing null picks the constructor taking a SelectBankModuleHolder, which ignores it.
      return new SelectBankComponentImpl(module, component, null);
    }

    public Builder setComponent(DineAppComponent component) {
      // The setters reject null at once, so a null field at build time only means the setter was
      // never called.
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    public Builder setModule(SelectBankModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder() {
    }
  }

  public static final class SelectBankComponentImpl implements SelectBankComponent {
    public Provider<OkHttpClient> okHttpClientProvider;

    public Provider<SharedPreferences> preferenceProvider;

    public Provider<OnlineSnackService> onlineSnackServiceProvider;

    public Provider<SelectBankRepositoryImpl> selectBankRepositoryImplProvider;

    public Provider<SelectBankRepository> selectBankRepositoryProvider;

    public final SelectBankComponentImpl selectBankComponentImpl = this;

    public final DineAppComponent dineAppComponent;

    public SelectBankComponentImpl(SelectBankModule module, DineAppComponent dineAppComponent) {
      this.dineAppComponent = dineAppComponent;
      initialize(module, dineAppComponent);
    }

    @Override
    public void inject(SelectBankViewModel viewModel) {
      injectSelectBankViewModel(viewModel);
    }

    public final void initialize(SelectBankModule module, DineAppComponent dineAppComponent) {
      okHttpClientProvider = new OkHttpClientProvider(dineAppComponent);
      preferenceProvider = new PreferenceProvider(dineAppComponent);
      // The client and preference providers must already be assigned, since create stores them as
      // given. DoubleCheck then keeps the first service it builds, so those two are read once per
      // component.
      onlineSnackServiceProvider = DoubleCheck.provider(
          RepositoryProvider.create(module, okHttpClientProvider, preferenceProvider));
      // This provider is not cached, and each get builds a new SelectBankRepositoryImpl. Within
      // this class only the DoubleCheck below reads it.
      selectBankRepositoryImplProvider = ModelProvider.create(onlineSnackServiceProvider);
      selectBankRepositoryProvider = DoubleCheck.provider(
          ServiceProvider.create(module, selectBankRepositoryImplProvider));
    }

    public final SelectBankViewModel injectSelectBankViewModel(SelectBankViewModel instance) {
      // Context and preferences come straight from the app component on each call and fail if it
      // returns null. The repository is the cached one, so all view models injected by one
      // component share it.
      SelectBankInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(dineAppComponent.context()));
      SelectBankInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(dineAppComponent.preference()));
      SelectBankInjector.injectService(instance, selectBankRepositoryProvider.get());
      return instance;
    }

    public SelectBankComponentImpl(SelectBankModule module, DineAppComponent dineAppComponent,
        SelectBankModuleHolder holder) {
      this(module, dineAppComponent);
    }

    public static final class OkHttpClientProvider implements Provider<OkHttpClient> {
      public final DineAppComponent dineAppComponent;

      public OkHttpClientProvider(DineAppComponent dineAppComponent) {
        this.dineAppComponent = dineAppComponent;
      }

      @Override
      public OkHttpClient get() {
        return Preconditions.checkNotNullFromComponent(dineAppComponent.okHttpClient());
      }
    }

    public static final class PreferenceProvider implements Provider<SharedPreferences> {
      public final DineAppComponent dineAppComponent;

      public PreferenceProvider(DineAppComponent dineAppComponent) {
        this.dineAppComponent = dineAppComponent;
      }

      @Override
      public SharedPreferences get() {
        return Preconditions.checkNotNullFromComponent(dineAppComponent.preference());
      }
    }
  }
}
