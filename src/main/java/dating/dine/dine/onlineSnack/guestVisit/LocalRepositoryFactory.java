/*
 * Builds a GuestVisitRepositoryImpl from the OnlineSnackService and Context providers, with no
 * module method in between. Every get() constructs a new instance with freshly fetched
 * dependencies. GuestVisitComponent does not memoize this factory; it relies on the DoubleCheck
 * around GuestRepositoryFactory to call it once.
 */
package dating.dine.dine.onlineSnack.guestVisit;

import android.content.Context;

import api.OnlineSnackService;
import javax.inject.Provider;

public final class LocalRepositoryFactory implements dagger.internal.Provider<GuestVisitRepositoryImpl> {
  public final Provider<OnlineSnackService> retrofitProvider;

  public final Provider<Context> contextProvider;

  public LocalRepositoryFactory(Provider<OnlineSnackService> retrofitProvider,
      Provider<Context> contextProvider) {
    this.retrofitProvider = retrofitProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GuestVisitRepositoryImpl get() {
    return provideLocalRepository(retrofitProvider.get(), contextProvider.get());
  }

  public static LocalRepositoryFactory create(Provider<OnlineSnackService> retrofitProvider,
      Provider<Context> contextProvider) {
    return new LocalRepositoryFactory(retrofitProvider, contextProvider);
  }

  /**
   * There is no null check here: whatever the providers return is passed to the constructor as is.
   */
  public static GuestVisitRepositoryImpl provideLocalRepository(OnlineSnackService service, Context context) {
    return new GuestVisitRepositoryImpl(service, context);
  }
}
