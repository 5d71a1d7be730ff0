/*
 * Fills the two repository fields of an AutoSuggestionListViewModel after the object already
 * exists. injectMembers takes one value from each stored provider and hands it to a static setter,
 * which writes the field directly. The static setters can also be called on their own with values
 * that are already resolved, as DaggerAutoSuggestionComponent does with its own cached providers.
 */
package dating.dine.dine.message.inbox.suggestion;

import dating.dine.dine.message.reservations.ReservationRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AutoSuggestionListViewModel_MembersInjector implements MembersInjector<AutoSuggestionListViewModel> {
  private final Provider<AutoSuggestionReposiroty> autoSuggestionReposirotyProvider;

  private final Provider<ReservationRepository> reservationRepositoryProvider;

  public AutoSuggestionListViewModel_MembersInjector(
      Provider<AutoSuggestionReposiroty> autoSuggestionReposirotyProvider,
      Provider<ReservationRepository> reservationRepositoryProvider) {
    this.autoSuggestionReposirotyProvider = autoSuggestionReposirotyProvider;
    this.reservationRepositoryProvider = reservationRepositoryProvider;
  }

  public static MembersInjector<AutoSuggestionListViewModel> create(
      Provider<AutoSuggestionReposiroty> autoSuggestionReposirotyProvider,
      Provider<ReservationRepository> reservationRepositoryProvider) {
    return new AutoSuggestionListViewModel_MembersInjector(autoSuggestionReposirotyProvider, reservationRepositoryProvider);
  }

  @Override
  public void injectMembers(AutoSuggestionListViewModel instance) {
    // Whether get() returns a fresh or a shared repository depends entirely on the provider passed
    // to create(). The auto-suggestion repository is written before the reservation repository.
    injectAutoSuggestionReposiroty(instance, autoSuggestionReposirotyProvider.get());
    injectReservationRepository(instance, reservationRepositoryProvider.get());
  }

  public static void injectAutoSuggestionReposiroty(AutoSuggestionListViewModel instance,
      AutoSuggestionReposiroty autoSuggestionReposiroty) {
    // Plain field assignment, so the view model's field must be visible from this package, and a
    // null argument is stored as is.
    instance.autoSuggestionReposiroty = autoSuggestionReposiroty;
  }

  public static void injectReservationRepository(AutoSuggestionListViewModel instance,
      ReservationRepository reservationRepository) {
    instance.reservationRepository = reservationRepository;
  }
}
