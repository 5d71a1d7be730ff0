/*
 * Wires the Dagger graph that fills a RegisterBankViewModel with a context, preferences and two
 * repositories. build() needs a DineAppComponent and defaults the RegistBankModule. initialize()
 * builds one cached OnlineSnackService from the app component's client and preferences, then feeds
 * that same service into two branches. One branch runs RegistBankLocalSource into a cached
 * RegistBankRepository. The other runs a SelectBankRepositoryImpl from ModelProvider into a cached
 * SelectBankRepository. inject() writes all four fields through RegistBankMembersInjector.
 */
package dating.dine.dine.onlineSnack.cash.registbank;

import android.content.SharedPreferences;

import dating.dine.dine.common.DineAppComponent;

import api.OnlineSnackService;

import dating.dine.dine.onlineSnack.cash.selectbank.ModelProvider;
import dating.dine.dine.onlineSnack.cash.selectbank.SelectBankRepository;
import dating.dine.dine.onlineSnack.cash.selectbank.SelectBankRepositoryImpl;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class DaggerBankComponent {
  /**
   * Each call gives a new builder, and each built component owns its own cached service and
   * repositories.
   */
  public static RegistBankComponentBuilder builder() {
    return new RegistBankComponentBuilder();
  }

  public static final class RegistBankComponentBuilder {
    public DineAppComponent component;

    public RegistBankModule module;

    public RegistBankComponentBuilder setComponent(DineAppComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    public RegistBankComponentBuilder setModule(RegistBankModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public BankComponent build() {
      if (module == null) {
        module = new RegistBankModule();
      }
      // Throws IllegalStateException when setComponent was skipped.
      Preconditions.checkBuilderRequirement(component, DineAppComponent.class);
      return new RegistBankComponentImpl(module, component);
    }
  }

  private static final class RegistBankComponentImpl implements BankComponent {
    private Provider<SelectBankRepositoryImpl> selectBankSourceProvider;

    private Provider<RegistBankLocalSource> localSourceProvider;

    private final RegistBankComponentImpl self;

    private Provider<RegistBankRepository> repositoryProvider;

    private Provider<OnlineSnackService> apiServiceProvider;

    private Provider<SelectBankRepository> selectBankRepositoryProvider;

    private Provider<SharedPreferences> sharedPreferencesProvider;

    private Provider<OkHttpClient> okHttpClientProvider;

    private final DineAppComponent component;

    private RegistBankComponentImpl(RegistBankModule module, DineAppComponent component) {
      this.self = this;
      this.component = component;
      initialize(module, component);
    }

    private void initialize(RegistBankModule module, DineAppComponent component) {
      // Each create call captures the current value of the fields passed to it, so a provider used
      // before its own line is assigned would be null.
      this.okHttpClientProvider = new OkHttpClientProvider(component);
      this.sharedPreferencesProvider = new SharedPreferencesProvider(component);
      // Both repository branches below receive this cached provider, so they share one
      // OnlineSnackService instance.
      this.apiServiceProvider = DoubleCheck.provider(
          RegistBankApiServiceProvider.create(module, this.okHttpClientProvider, this.sharedPreferencesProvider));
      this.localSourceProvider = RegistBankLocalSourceProvider.create(this.apiServiceProvider);
      this.repositoryProvider = DoubleCheck.provider(RegistBankRepositoryProvider.create(module, this.localSourceProvider));
      // In the second branch, ModelProvider turns the same service into the
      // SelectBankRepositoryImpl, which only the select-bank repository consumes.
      this.selectBankSourceProvider = ModelProvider.create(this.apiServiceProvider);
      this.selectBankRepositoryProvider = DoubleCheck.provider(SelectBankRepositoryProvider.create(module, this.selectBankSourceProvider));
    }

    @Override
    public void inject(RegisterBankViewModel viewModel) {
      injectFields(viewModel);
    }

    private RegisterBankViewModel injectFields(RegisterBankViewModel instance) {
      // The order is context, preferences, repository, then select-bank repository. Context and
      // preferences are re-read from the app component each time, and a null from either throws
      // NullPointerException before any repository is created.
      RegistBankMembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(component.context()));
      RegistBankMembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(component.preference()));
      RegistBankMembersInjector.injectRepository(instance, repositoryProvider.get());
      RegistBankMembersInjector.injectSelectBankRepository(instance, selectBankRepositoryProvider.get());
      return instance;
    }

    private static final class OkHttpClientProvider implements Provider<OkHttpClient> {
      private final DineAppComponent component;

      OkHttpClientProvider(DineAppComponent component) {
        this.component = component;
      }

      @Override
      public OkHttpClient get() {
        // Reached only through the cached service, so okHttpClient() runs once per component.
        return Preconditions.checkNotNullFromComponent(component.okHttpClient());
      }
    }

    private static final class SharedPreferencesProvider implements Provider<SharedPreferences> {
      private final DineAppComponent component;

      SharedPreferencesProvider(DineAppComponent component) {
        this.component = component;
      }

      @Override
      public SharedPreferences get() {
        return Preconditions.checkNotNullFromComponent(component.preference());
      }
    }
  }
}
