/*
 * Adapts a ReservationRepositoryImpl into the ReservationRepository type by passing it through
 * AutoTutorialModule.provideReservationRepository. It sits between the cached ReservationService
 * and TutorialPresenterFactory in the tutorial component's chain.
 */
package dating.dine.dine.autoschedule.tutorial;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import javax.inject.Provider;

import dating.dine.dine.message.reservations.ReservationRepository;
import dating.dine.dine.message.reservations.ReservationRepositoryImpl;

public final class ReservationRepositoryFactory implements dagger.internal.Provider<ReservationRepository> {
  public final Provider<ReservationRepositoryImpl> implProvider;

  public final AutoTutorialModule module;

  public ReservationRepositoryFactory(AutoTutorialModule module,
      Provider<ReservationRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  public static ReservationRepositoryFactory create(AutoTutorialModule module,
      Provider<ReservationRepositoryImpl> implProvider) {
    return new ReservationRepositoryFactory(module, implProvider);
  }

  public static ReservationRepository provideReservationRepository(AutoTutorialModule instance,
      ReservationRepositoryImpl impl) {
    // The module decides which object is returned for the impl. checkNotNullFromProvides throws if
    // that object is null.
    return checkNotNullFromProvides(instance.provideReservationRepository(impl));
  }

  /**
   * A new impl is requested on every call. The component's DoubleCheck wrapper limits this to one
   * call per component.
   */
  @Override public ReservationRepository get() {
    return provideReservationRepository(module, implProvider.get());
  }
}
