/*
 * Builds the object graph for the auto-schedule tutorial screen and injects it into
 * AutoTutorialActivity. Builder collects an AutoTutorialModule and a DineAppComponent. The
 * component impl then wires a chain of providers: HTTP client and preferences from the parent
 * component lead to services, services lead to repositories, and repositories lead to the
 * TutorialViewModelFactory. injectActivity fills the base activity fields straight from the parent
 * component, then sets the view-model factory from the end of that chain.
 */
package dating.dine.dine.autoschedule.tutorial;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;
import static dagger.internal.Preconditions.checkNotNullFromComponent;

import android.content.SharedPreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import dating.dine.dine.autoschedule.view.AutoSchedulePresenterFactory;
import dating.dine.dine.autoschedule.view.AutoScheduleSelectRepository;
import dating.dine.dine.autoschedule.view.AutoScheduleSelectRepositoryImpl;
import dating.dine.dine.autoschedule.view.AvailableScheduleService;
import dating.dine.dine.common.DineAppComponent;
import dating.dine.dine.common.views.BaseActivity_MembersInjector;
import dating.dine.dine.message.MessageService;
import dating.dine.dine.message.reservations.ReservationRepository;
import dating.dine.dine.message.reservations.ReservationRepositoryImpl;
import dating.dine.dine.message.reservations.ReservationRepositoryImpl_Factory;
import dating.dine.dine.message.reservations.ReservationService;

import okhttp3.OkHttpClient;

public final class DaggerAutoTutorialComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public AutoTutorialModule module;

    public DineAppComponent component;

    public Builder() {
    }

    /**
     * Both setters must be called first. checkBuilderRequirement throws IllegalStateException,
     * naming the missing class, when either value is still null.
     */
    public AutoTutorialComponent build() {
      checkBuilderRequirement(module, AutoTutorialModule.class);
      checkBuilderRequirement(component, DineAppComponent.class);
      return new DaggerAutoTutorialComponentImpl(module, component);
    }

    /**
     * checkNotNull rejects a null module immediately with a NullPointerException, so build() never
     * sees a null it has to explain.
     */
    public Builder setModule(AutoTutorialModule module) {
      this.module = checkNotNull(module);
      return this;
    }

    public Builder setComponent(DineAppComponent component) {
      this.component = checkNotNull(component);
      return this;
    }
  }

  /**
   * Each component instance owns its own DoubleCheck caches. Two components built from separate
   * builders therefore share no services or factories.
   */
  public static final class DaggerAutoTutorialComponentImpl implements AutoTutorialComponent {
    public Provider<OkHttpClient> okHttpClientProvider;

    public Provider<SharedPreferences> sharedPreferencesProvider;

    public Provider<ReservationService> reservationServiceProvider;

    public Provider<ReservationRepositoryImpl> reservationRepositoryImplProvider;

    public Provider<ReservationRepository> reservationRepositoryProvider;

    public Provider<MessageService> messageServiceProvider;

    public Provider<AvailableScheduleService> autoScheduleViewProvider;

    public Provider<AutoScheduleSelectRepositoryImpl> schedulePresenterProvider;

    public Provider<AutoScheduleSelectRepository> tutorialViewProvider;

    public Provider<TutorialScreen.TutorialViewModelFactory> tutorialPresenterProvider;

    public final DineAppComponent component;

    public final DaggerAutoTutorialComponentImpl selfComponent = this;

    public DaggerAutoTutorialComponentImpl(AutoTutorialModule module,
        DineAppComponent component) {
      this.component = component;
      initialize(module, component);
    }

    /**
     * The order of these assignments matters. Each create call captures the provider fields as
     * they are at that moment, so moving a line above the field it reads would wire in null and
     * fail at the first get().
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final AutoTutorialModule module, final DineAppComponent component) {
      this.okHttpClientProvider = new OkHttpClientProvider(component);
      this.sharedPreferencesProvider = new SharedPreferencesProvider(component);
      // DoubleCheck memoizes the first result for the component's lifetime. The first get() calls
      // the module once, and every later get() returns that same ReservationService.
      this.reservationServiceProvider = DoubleCheck.provider(ReservationServiceFactory.create(module, okHttpClientProvider, sharedPreferencesProvider));
      // This provider is not wrapped in DoubleCheck, so each get() could produce a new impl. It is
      // read only through the cached reservationRepositoryProvider, which calls it once.
      this.reservationRepositoryImplProvider = ReservationRepositoryImpl_Factory.create(this.reservationServiceProvider);
      this.reservationRepositoryProvider = DoubleCheck.provider(ReservationRepositoryFactory.create(module, reservationRepositoryImplProvider));
      this.messageServiceProvider = DoubleCheck.provider(MessageServiceFactory.create(module, okHttpClientProvider, sharedPreferencesProvider));
      this.autoScheduleViewProvider = DoubleCheck.provider(AutoScheduleViewFactory.create(module, okHttpClientProvider, sharedPreferencesProvider));
      // AutoSchedulePresenterFactory constructs a new AutoScheduleSelectRepositoryImpl on every
      // get(). The cached tutorialViewProvider is its only reader, which limits it to one instance
      // per component.
      this.schedulePresenterProvider = AutoSchedulePresenterFactory.create(messageServiceProvider, autoScheduleViewProvider);
      this.tutorialViewProvider = DoubleCheck.provider(TutorialViewFactory.create(module, schedulePresenterProvider));
      // This is the end of the chain. The first get() resolves the reservation repository, the
      // AutoScheduleSelectRepository and the preferences, then calls the module. Injecting two
      // activities through one component hands both the same TutorialViewModelFactory.
      this.tutorialPresenterProvider = DoubleCheck.provider(TutorialPresenterFactory.create(module, reservationRepositoryProvider, tutorialViewProvider, sharedPreferencesProvider));
    }

    @Override
    public void inject(AutoTutorialActivity activity) {
      injectActivity(activity);
    }

    /**
     * Preference, context and Picasso come straight from the parent component on every injection.
     * checkNotNullFromComponent throws if the parent returns null for any of them.
     */
    public final AutoTutorialActivity injectActivity(AutoTutorialActivity instance) {
      BaseActivity_MembersInjector.injectPreference(instance, checkNotNullFromComponent(component.preference()));
      BaseActivity_MembersInjector.injectContext(instance, checkNotNullFromComponent(component.context()));
      BaseActivity_MembersInjector.injectPicasso(instance, checkNotNullFromComponent(component.picasso()));
      // The first injection triggers construction of the whole provider chain. Later injections
      // through the same component only read the cached result.
      AutoTutorialActivity_MembersInjector.injectPresenter(instance, tutorialPresenterProvider.get());
      return instance;
    }

    public static final class OkHttpClientProvider implements Provider<OkHttpClient> {
      public final DineAppComponent component;

      public OkHttpClientProvider(DineAppComponent component) {
        this.component = component;
      }

      @Override
      public OkHttpClient get() {
        // This provider is not cached. Each of the three service factories calls it separately, so
        // the parent's okHttpClient() can run up to three times per component.
        return checkNotNullFromComponent(component.okHttpClient());
      }
    }

    public static final class SharedPreferencesProvider implements Provider<SharedPreferences> {
      public final DineAppComponent component;

      public SharedPreferencesProvider(DineAppComponent component) {
        this.component = component;
      }

      @Override
      public SharedPreferences get() {
        // This calls the parent's preference() on every get(). Whether the same SharedPreferences
        // comes back each time depends on the parent.
        return checkNotNullFromComponent(component.preference());
      }
    }
  }
}
