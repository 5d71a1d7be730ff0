/*
 * Supplies the TutorialViewModelFactory that AutoTutorialActivity receives. get() gathers a
 * ReservationRepository, an AutoScheduleSelectRepository and SharedPreferences from their
 * providers and passes all three to AutoTutorialModule.provideAutoTutorialPresenter. In the
 * tutorial component, both repository providers are per-component singletons, so building this
 * factory gathers the whole dependency chain at once.
 */
package dating.dine.dine.autoschedule.tutorial;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import android.content.SharedPreferences;

import javax.inject.Provider;

import dating.dine.dine.autoschedule.view.AutoScheduleSelectRepository;
import dating.dine.dine.message.reservations.ReservationRepository;

public final class TutorialPresenterFactory implements dagger.internal.Provider<TutorialScreen.TutorialViewModelFactory> {
    public final Provider<ReservationRepository> reservationRepositoryProvider;

    /**
     * This provider supplies the AutoScheduleSelectRepository. The component passes in its cached
     * tutorialViewProvider here.
     */
    public final Provider<AutoScheduleSelectRepository> tutorialViewProvider;

    /**
     * In the tutorial component this provider reads the parent component's preference() on each
     * call, with no caching of its own.
     */
    public final Provider<SharedPreferences> sharedPreferencesProvider;

    public final AutoTutorialModule module;

    public TutorialPresenterFactory(AutoTutorialModule module,
                                    Provider<ReservationRepository> reservationRepositoryProvider,
                                    Provider<AutoScheduleSelectRepository> tutorialViewProvider,
                                    Provider<SharedPreferences> sharedPreferencesProvider) {
        this.module = module;
        this.reservationRepositoryProvider = reservationRepositoryProvider;
        this.tutorialViewProvider = tutorialViewProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public static TutorialPresenterFactory create(AutoTutorialModule module,
                                                  Provider<ReservationRepository> reservationRepositoryProvider,
                                                  Provider<AutoScheduleSelectRepository> tutorialViewProvider,
                                                  Provider<SharedPreferences> sharedPreferencesProvider) {
        return new TutorialPresenterFactory(module, reservationRepositoryProvider, tutorialViewProvider, sharedPreferencesProvider);
    }

    public static TutorialScreen.TutorialViewModelFactory provideTutorialPresenter(AutoTutorialModule instance, ReservationRepository reservationRepository,
                                                                                   AutoScheduleSelectRepository tutorialView,
                                                                                   SharedPreferences sharedPreferences) {
        // The arguments keep the module method's order: reservation repository, then schedule
        // repository, then preferences. A null result throws a NullPointerException.
        return checkNotNullFromProvides(instance.provideAutoTutorialPresenter(reservationRepository, tutorialView, sharedPreferences));
    }

    /**
     * All three providers are read before the module is called. A failure in any of them therefore
     * stops the factory from being built at all.
     */
    @Override public TutorialScreen.TutorialViewModelFactory get() {
        return provideTutorialPresenter(module, reservationRepositoryProvider.get(), tutorialViewProvider.get(), sharedPreferencesProvider.get());
    }
}
