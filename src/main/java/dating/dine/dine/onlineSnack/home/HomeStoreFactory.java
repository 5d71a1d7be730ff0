/*
 * Constructs OnlineSnackRepository directly from a Context and an OnlineSnackService, with no
 * module method in between. Both are fetched from providers on each get().
 */
package dating.dine.dine.onlineSnack.home;

import android.content.Context;

import api.OnlineSnackService;
import javax.inject.Provider;

/**
 * Builds a new OnlineSnackRepository on every get(). DaggerOnlineSnackComponent wraps it in DoubleCheck so only
 * one store exists per component.
 */
public final class HomeStoreFactory implements dagger.internal.Provider<OnlineSnackRepository> {
  public final Provider<Context> contextProvider;

  public final Provider<OnlineSnackService> retrofitProvider;

  public HomeStoreFactory(Provider<Context> contextProvider,
      Provider<OnlineSnackService> retrofitProvider) {
    this.contextProvider = contextProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OnlineSnackRepository get() {
    // The context is fetched before the service, matching the constructor's argument order.
    return provideStore(contextProvider.get(), retrofitProvider.get());
  }

  public static HomeStoreFactory create(Provider<Context> contextProvider,
      Provider<OnlineSnackService> retrofitProvider) {
    return new HomeStoreFactory(contextProvider, retrofitProvider);
  }

  public static OnlineSnackRepository provideStore(Context context, OnlineSnackService service) {
    // Neither argument is null-checked here, unlike the module-backed factories, which pass their
    // results through checkNotNullFromProvides.
    return new OnlineSnackRepository(context, service);
  }
}
