/*
 * Assembles the providers that fill an AutoSuggestionListViewModel. The Builder collects two
 * modules and a required DineAppComponent, and build() creates AutoSuggestionComponentImpl, whose
 * initialize wires every provider once. OkHttpClient, SharedPreferences and Context come from
 * DineAppComponent through three small adapter classes. The OkHttpClient and SharedPreferences
 * providers are shared by the auto-schedule and reservation service factories. Both services and
 * both repositories are cached with DoubleCheck, and inject pulls the two repositories and writes
 * them into the view model.
 */
package dating.dine.dine.message.inbox.suggestion;

import android.content.Context;
import android.content.SharedPreferences;

import dating.dine.dine.common.DineAppComponent;
import dating.dine.dine.common.FireStoreModule;
import dating.dine.dine.message.reservations.ReservationModule;
import dating.dine.dine.message.reservations.ReservationModule_ProvideApiClientFactory;
import dating.dine.dine.message.reservations.ReservationModule_ProvideReservationRepositoryFactory;
import dating.dine.dine.message.reservations.ReservationRepository;
import dating.dine.dine.message.reservations.ReservationRepositoryImpl;
import dating.dine.dine.message.reservations.ReservationRepositoryImpl_Factory;
import dating.dine.dine.message.reservations.ReservationService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class DaggerAutoSuggestionComponent {

  public static Builder builder() {
    return new Builder();
  }

  private DaggerAutoSuggestionComponent() {
  }

  public static final class AutoSuggestionComponentImpl implements AutoSuggestionComponent {
    private final AutoSuggestionComponentImpl autoSuggestionComponentImpl = this;

    private Provider<OkHttpClient> okHttpClientProvider;

    private Provider<SharedPreferences> preferenceProvider;

    private Provider<AutoScheduleService> provideApiClientProvider;

    private Provider<Context> contextProvider;

    private Provider<AutoSuggestionRepositoryImpl> autoSuggestionRepositoryImplProvider;

    private Provider<AutoSuggestionReposiroty> provideAutoSuggestionRepositoryProvider;

    private Provider<ReservationService> provideReservationApiClientProvider;

    private Provider<ReservationRepositoryImpl> reservationRepositoryImplProvider;

    private Provider<ReservationRepository> provideReservationRepositoryProvider;

    private AutoSuggestionComponentImpl(AutoSuggestionModule autoSuggestionModuleParam,
        ReservationModule reservationModuleParam, DineAppComponent dineAppComponentParam) {

      // All providers are in place when the constructor returns, so inject can be called straight
      // after build().
      initialize(autoSuggestionModuleParam, reservationModuleParam, dineAppComponentParam);

    }

    private void initialize(final AutoSuggestionModule autoSuggestionModuleParam,
        final ReservationModule reservationModuleParam,
        final DineAppComponent dineAppComponentParam) {
      // Order matters: each create() captures the provider fields as they stand at that moment.
      // Moving a line above the field it reads would store null, and that would only fail later on
      // get().
      this.okHttpClientProvider = new OkHttpClientProvider(dineAppComponentParam);
      this.preferenceProvider = new PreferenceProvider(dineAppComponentParam);
      // DoubleCheck.provider memoizes. The first get() calls the module, and later calls return
      // that same service for the life of this component.
      this.provideApiClientProvider = DoubleCheck.provider(AutoSuggestionModule_ProvideApiClientFactory.create(autoSuggestionModuleParam, okHttpClientProvider, preferenceProvider));
      this.contextProvider = new ContextProvider(dineAppComponentParam);
      // Left unwrapped, this builds a new impl per get(). Its only caller is the cached repository
      // provider on the next line, so it runs once.
      this.autoSuggestionRepositoryImplProvider = AutoSuggestionRepositoryImpl_Factory.create(provideApiClientProvider, contextProvider);
      this.provideAutoSuggestionRepositoryProvider = DoubleCheck.provider(AutoSuggestionModule_ProvideAutoSuggestionRepositoryFactory.create(autoSuggestionModuleParam, autoSuggestionRepositoryImplProvider));
      // This reuses the same OkHttpClient and SharedPreferences adapters as the auto-schedule
      // service. Those adapters do not cache; they ask DineAppComponent on each call.
      this.provideReservationApiClientProvider = DoubleCheck.provider(ReservationModule_ProvideApiClientFactory.create(reservationModuleParam, okHttpClientProvider, preferenceProvider));
      this.reservationRepositoryImplProvider = ReservationRepositoryImpl_Factory.create(provideReservationApiClientProvider);
      // Cached, so every view model injected through this component receives the same
      // ReservationRepository.
      this.provideReservationRepositoryProvider = DoubleCheck.provider(ReservationModule_ProvideReservationRepositoryFactory.create(reservationModuleParam, reservationRepositoryImplProvider));
    }

    @Override
    public void inject(AutoSuggestionListViewModel autoSuggestionViewModel) {
      injectAutoSuggestionListViewModel(autoSuggestionViewModel);
    }

    private AutoSuggestionListViewModel injectAutoSuggestionListViewModel(
        AutoSuggestionListViewModel instance) {
      // Because both providers are DoubleCheck-wrapped, injecting several view models through one
      // component gives them shared repository instances.
      AutoSuggestionListViewModel_MembersInjector.injectAutoSuggestionReposiroty(instance, provideAutoSuggestionRepositoryProvider.get());
      AutoSuggestionListViewModel_MembersInjector.injectReservationRepository(instance, provideReservationRepositoryProvider.get());
      return instance;
    }

    /**
     * Adapts DineAppComponent.okHttpClient() to a Provider. Each get() calls the app component
     * again, so any reuse of the client depends on that component.
     */
    public static final class OkHttpClientProvider implements Provider<OkHttpClient> {
      private final DineAppComponent dineAppComponent;

      public OkHttpClientProvider(DineAppComponent dineAppComponent) {
        this.dineAppComponent = dineAppComponent;
      }

      @Override
      public OkHttpClient get() {
        // Throws a NullPointerException if the app component returns null.
        return Preconditions.checkNotNullFromComponent(dineAppComponent.okHttpClient());
      }
    }

    public static final class PreferenceProvider implements Provider<SharedPreferences> {
      private final DineAppComponent dineAppComponent;

      public PreferenceProvider(DineAppComponent dineAppComponent) {
        this.dineAppComponent = dineAppComponent;
      }

      @Override
      public SharedPreferences get() {
        return Preconditions.checkNotNullFromComponent(dineAppComponent.preference());
      }
    }

    public static final class ContextProvider implements Provider<Context> {
      private final DineAppComponent dineAppComponent;

      public ContextProvider(DineAppComponent dineAppComponent) {
        this.dineAppComponent = dineAppComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(dineAppComponent.context());
      }
    }
  }

  /**
   * Setters reject null at once through checkNotNull, and calling a setter again replaces the
   * earlier value.
   */
  public static final class Builder {
    private AutoSuggestionModule autoSuggestionModule;

    private ReservationModule reservationModule;

    private DineAppComponent dineAppComponent;

    private Builder() {
    }

    // The module is not used by this component; it is only null-checked.
    @Deprecated
    public Builder fireStoreModule(FireStoreModule fireStoreModule) {
      Preconditions.checkNotNull(fireStoreModule);
      return this;
    }

    public Builder autoSuggestionModule(AutoSuggestionModule autoSuggestionModule) {
      this.autoSuggestionModule = Preconditions.checkNotNull(autoSuggestionModule);
      return this;
    }

    public Builder reservationModule(ReservationModule reservationModule) {
      this.reservationModule = Preconditions.checkNotNull(reservationModule);
      return this;
    }

    public Builder dineAppComponent(DineAppComponent dineAppComponent) {
      this.dineAppComponent = Preconditions.checkNotNull(dineAppComponent);
      return this;
    }

    /**
     * If unset, both modules fall back to fresh default instances. dineAppComponent has no
     * default; it is instead passed to Preconditions.checkBuilderRequirement together with its class.
     */
    public AutoSuggestionComponent build() {
      // Defaults are created only at build time, so a module set before build() always wins.
      if (autoSuggestionModule == null) {
        this.autoSuggestionModule = new AutoSuggestionModule();
      }
      if (reservationModule == null) {
        this.reservationModule = new ReservationModule();
      }
      // Throws an IllegalStateException when dineAppComponent was never set, before any provider
      // is wired.
      Preconditions.checkBuilderRequirement(dineAppComponent, DineAppComponent.class);
      return new AutoSuggestionComponentImpl(autoSuggestionModule, reservationModule, dineAppComponent);
    }
  }
}
