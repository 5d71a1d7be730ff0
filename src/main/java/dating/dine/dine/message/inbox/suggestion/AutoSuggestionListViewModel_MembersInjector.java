package dating.dine.dine.message.inbox.suggestion;

import dating.dine.dine.message.reservations.ReservationRepository;

import ee.a_2;

/**
 * Sets the two repository fields on a view model that already exists. It never creates the view
 * model.
 */
public final class AutoSuggestionListViewModel_MembersInjector implements a_2<AutoSuggestionListViewModel> {
  private final kg.a_2<AutoSuggestionReposiroty> autoSuggestionReposirotyProvider;

  private final kg.a_2<ReservationRepository> reservationRepositoryProvider;

  public AutoSuggestionListViewModel_MembersInjector(
      kg.a_2<AutoSuggestionReposiroty> autoSuggestionReposirotyProvider,
      kg.a_2<ReservationRepository> reservationRepositoryProvider) {
    this.autoSuggestionReposirotyProvider = autoSuggestionReposirotyProvider;
    this.reservationRepositoryProvider = reservationRepositoryProvider;
  }

  public static a_2<AutoSuggestionListViewModel> create(
      kg.a_2<AutoSuggestionReposiroty> autoSuggestionReposirotyProvider,
      kg.a_2<ReservationRepository> reservationRepositoryProvider) {
    return new AutoSuggestionListViewModel_MembersInjector(autoSuggestionReposirotyProvider, reservationRepositoryProvider);
  }

  @Override
  public void injectMembers(AutoSuggestionListViewModel instance) {
    // Each call asks both providers for a value. Whether two view models end up sharing a
    // repository depends on what those providers return.
    injectAutoSuggestionReposiroty(instance, autoSuggestionReposirotyProvider.get());
    injectReservationRepository(instance, reservationRepositoryProvider.get());
  }

  /**
   * Assigns the field directly from another class, so that field in AutoSuggestionListViewModel
   * cannot be private.
   */
  public static void injectAutoSuggestionReposiroty(AutoSuggestionListViewModel instance,
      AutoSuggestionReposiroty autoSuggestionReposiroty) {
    instance.autoSuggestionReposiroty = autoSuggestionReposiroty;
  }

  public static void injectReservationRepository(AutoSuggestionListViewModel instance,
      ReservationRepository reservationRepository) {
    instance.reservationRepository = reservationRepository;
  }
}
