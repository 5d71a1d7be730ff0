/*
 * Builds the cash top-screen dependency graph from a DineAppComponent and an
 * OnlineSnackCashModule, then fills a CashViewModel. The Builder collects the inputs, and build()
 * defaults the module before handing both to TopComponentImpl, whose constructor wires every
 * provider once. The client and preference providers read the app component on each get.
 * RepositoryProvider joins them into an OnlineSnackService, ModelProvider wraps it in an
 * OnlineSnackCashRepositoryImpl, and ServiceProvider exposes that as an OnlineSnackCashRepository,
 * with the service and the final repository each cached by DoubleCheck. Injection sets only the
 * preferences and the repository; no context is set.
 */
package dating.dine.dine.onlineSnack.cash.top;

import android.content.SharedPreferences;

import api.OnlineSnackService;
import dating.dine.dine.common.DineAppComponent;

import okhttp3.OkHttpClient;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class DaggerTopComponent {
  public static Builder builder() {
    // The null only selects the TopHolder constructor, which ignores it and runs the no-argument
    // constructor.
    return new Builder(null);
  }

  public static final class Builder {
    public OnlineSnackCashModule module;

    public DineAppComponent component;

    public Builder(TopHolder holder) {
      this();
    }

    /**
     * The module falls back to a fresh OnlineSnackCashModule if it was never set. The app
     * component has no default and is only handed to Preconditions.checkBuilderRequirement with its class.
     */
    public OnlineSnackCashComponent build() {
      if (module == null) {
        module = new OnlineSnackCashModule();
      }
      Preconditions.checkBuilderRequirement(component, DineAppComponent.class);
      // The trailing null picks the TopModuleHolder constructor, which ignores it.
      return new TopComponentImpl(module, component, null);
    }

    public Builder setComponent(DineAppComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    public Builder setModule(OnlineSnackCashModule module) {
      // Null is rejected at once, so a null field at build time means the setter was never called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder() {
    }
  }

  public static final class TopComponentImpl implements OnlineSnackCashComponent {
    public Provider<OkHttpClient> okHttpClientProvider;

    public Provider<SharedPreferences> preferenceProvider;

    public Provider<OnlineSnackService> onlineSnackServiceProvider;

    public Provider<OnlineSnackCashRepositoryImpl> onlineSnackCashRepositoryImplProvider;

    public Provider<OnlineSnackCashRepository> onlineSnackCashRepositoryProvider;

    public final TopComponentImpl topComponentImpl = this;

    public final DineAppComponent dineAppComponent;

    public TopComponentImpl(OnlineSnackCashModule module, DineAppComponent dineAppComponent) {
      this.dineAppComponent = dineAppComponent;
      initialize(module, dineAppComponent);
    }

    @Override
    public void inject(CashViewModel viewModel) {
      injectCashViewModel(viewModel);
    }

    public final void initialize(OnlineSnackCashModule module, DineAppComponent dineAppComponent) {
      okHttpClientProvider = new OkHttpClientProvider(dineAppComponent);
      preferenceProvider = new PreferenceProvider(dineAppComponent);
      // Both input providers must be assigned above, since create keeps them as given. DoubleCheck
      // then reuses the first service it builds.
      onlineSnackServiceProvider = DoubleCheck.provider(
          RepositoryProvider.create(module, okHttpClientProvider, preferenceProvider));
      onlineSnackCashRepositoryImplProvider = ModelProvider.create(onlineSnackServiceProvider);
      // Within this class only this cached wrapper reads the uncached implementation provider, so
      // one component makes one repository.
      onlineSnackCashRepositoryProvider = DoubleCheck.provider(
          ServiceProvider.create(module, onlineSnackCashRepositoryImplProvider));
    }

    public final CashViewModel injectCashViewModel(CashViewModel instance) {
      // Preferences are read from the app component on every injection rather than through
      // preferenceProvider, and a null from it fails the check.
      TopInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(dineAppComponent.preference()));
      TopInjector.injectService(instance, onlineSnackCashRepositoryProvider.get());
      return instance;
    }

    public TopComponentImpl(OnlineSnackCashModule module, DineAppComponent dineAppComponent,
        TopModuleHolder holder) {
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
