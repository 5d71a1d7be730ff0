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

import fe.a_2;
import fe.b_2;
import fe.c_2;

import okhttp3.OkHttpClient;

/**
 * Entry point for the auto suggestion graph. It has no instances; obtain a component through
 * builder().
 */
public final class DaggerAutoSuggestionComponent {

  public static Builder builder() {
    return new Builder();
  }

  private DaggerAutoSuggestionComponent() {
  }

  /**
   * Only Builder.build creates this, because the constructor is private. It holds one provider per
   * binding, all wired once in initialize.
   */
  public static final class AutoSuggestionComponentImpl implements AutoSuggestionComponent {
    private final AutoSuggestionComponentImpl autoSuggestionComponentImpl = this;

    private c_2<OkHttpClient> okHttpClientProvider;

    private c_2<SharedPreferences> preferenceProvider;

    private c_2<AutoScheduleService> provideApiClientProvider;

    private c_2<Context> contextProvider;

    private c_2<AutoSuggestionRepositoryImpl> autoSuggestionRepositoryImplProvider;

    private c_2<AutoSuggestionReposiroty> provideAutoSuggestionRepositoryProvider;

    private c_2<ReservationService> provideReservationApiClientProvider;

    private c_2<ReservationRepositoryImpl> reservationRepositoryImplProvider;

    private c_2<ReservationRepository> provideReservationRepositoryProvider;

    private AutoSuggestionComponentImpl(AutoSuggestionModule autoSuggestionModuleParam,
        ReservationModule reservationModuleParam, DineAppComponent dineAppComponentParam) {

      initialize(autoSuggestionModuleParam, reservationModuleParam, dineAppComponentParam);

    }

    /**
     * Order matters here. Each create call captures the provider field's value at that moment, so
     * a provider must be assigned before any later statement passes it on. For example, assigning
     * okHttpClientProvider after provideApiClientProvider would hand a null OkHttpClient provider
     * to the schedule service factory.
     */
    private void initialize(final AutoSuggestionModule autoSuggestionModuleParam,
        final ReservationModule reservationModuleParam,
        final DineAppComponent dineAppComponentParam) {
      this.okHttpClientProvider = new OkHttpClientProvider(dineAppComponentParam);
      this.preferenceProvider = new PreferenceProvider(dineAppComponentParam);
      this.provideApiClientProvider = a_2.a(AutoSuggestionModule_ProvideApiClientFactory.create(autoSuggestionModuleParam, okHttpClientProvider, preferenceProvider));
      this.contextProvider = new ContextProvider(dineAppComponentParam);
      this.autoSuggestionRepositoryImplProvider = AutoSuggestionRepositoryImpl_Factory.create(provideApiClientProvider, contextProvider);
      this.provideAutoSuggestionRepositoryProvider = a_2.a(AutoSuggestionModule_ProvideAutoSuggestionRepositoryFactory.create(autoSuggestionModuleParam, autoSuggestionRepositoryImplProvider));
      // The reservation service reuses the same OkHttpClient and SharedPreferences providers as
      // the schedule service.
      this.provideReservationApiClientProvider = a_2.a(ReservationModule_ProvideApiClientFactory.create(reservationModuleParam, okHttpClientProvider, preferenceProvider));
      this.reservationRepositoryImplProvider = ReservationRepositoryImpl_Factory.create(provideReservationApiClientProvider);
      this.provideReservationRepositoryProvider = a_2.a(ReservationModule_ProvideReservationRepositoryFactory.create(reservationModuleParam, reservationRepositoryImplProvider));
    }

    @Override
    public void inject(AutoSuggestionListViewModel autoSuggestionViewModel) {
      injectAutoSuggestionListViewModel(autoSuggestionViewModel);
    }

    /**
     * Sets both repositories in the same order as the members injector. inject discards the
     * returned instance.
     */
    private AutoSuggestionListViewModel injectAutoSuggestionListViewModel(
        AutoSuggestionListViewModel instance) {
      AutoSuggestionListViewModel_MembersInjector.injectAutoSuggestionReposiroty(instance, provideAutoSuggestionRepositoryProvider.get());
      AutoSuggestionListViewModel_MembersInjector.injectReservationRepository(instance, provideReservationRepositoryProvider.get());
      return instance;
    }

    /**
     * This provider and the two below it call the parent component on every get(). Apart from that
     * component reference, they store nothing.
     */
    public static final class OkHttpClientProvider implements c_2<OkHttpClient> {
      private final DineAppComponent dineAppComponent;

      public OkHttpClientProvider(DineAppComponent dineAppComponent) {
        this.dineAppComponent = dineAppComponent;
      }

      @Override
      public OkHttpClient get() {
        return b_2.c(dineAppComponent.okHttpClient());
      }
    }

    public static final class PreferenceProvider implements c_2<SharedPreferences> {
      private final DineAppComponent dineAppComponent;

      public PreferenceProvider(DineAppComponent dineAppComponent) {
        this.dineAppComponent = dineAppComponent;
      }

      @Override
      public SharedPreferences get() {
        return b_2.c(dineAppComponent.preference());
      }
    }

    public static final class ContextProvider implements c_2<Context> {
      private final DineAppComponent dineAppComponent;

      public ContextProvider(DineAppComponent dineAppComponent) {
        this.dineAppComponent = dineAppComponent;
      }

      @Override
      public Context get() {
        return b_2.c(dineAppComponent.context());
      }
    }
  }

  public static final class Builder {
    private AutoSuggestionModule autoSuggestionModule;

    private ReservationModule reservationModule;

    private DineAppComponent dineAppComponent;

    private Builder() {
    }

    // The module is not used by this component; it is only null-checked.
    @Deprecated
    public Builder fireStoreModule(FireStoreModule fireStoreModule) {
      b_2.b(fireStoreModule);
      return this;
    }

    /**
     * Each setter returns the builder for chaining. A second call replaces the module given
     * earlier.
     */
    public Builder autoSuggestionModule(AutoSuggestionModule autoSuggestionModule) {
      this.autoSuggestionModule = b_2.b(autoSuggestionModule);
      return this;
    }

    public Builder reservationModule(ReservationModule reservationModule) {
      this.reservationModule = b_2.b(reservationModule);
      return this;
    }

    public Builder dineAppComponent(DineAppComponent dineAppComponent) {
      this.dineAppComponent = b_2.b(dineAppComponent);
      return this;
    }

    /**
     * If unset, both modules fall back to fresh default instances. dineAppComponent has no
     * default; it is instead passed to b_2.a together with its class.
     */
    public AutoSuggestionComponent build() {
      if (autoSuggestionModule == null) {
        this.autoSuggestionModule = new AutoSuggestionModule();
      }
      if (reservationModule == null) {
        this.reservationModule = new ReservationModule();
      }
      b_2.a(dineAppComponent, DineAppComponent.class);
      return new AutoSuggestionComponentImpl(autoSuggestionModule, reservationModule, dineAppComponent);
    }
  }
}
