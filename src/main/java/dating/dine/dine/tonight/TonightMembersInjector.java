/*
 * Fills the four dependency fields of a TonightRequestViewModel, either from four providers
 * through injectMembers or one field at a time through the static setters that the component
 * calls. Each setter assigns its field directly and checks nothing, so null checks belong to the
 * caller.
 */
package dating.dine.dine.tonight;

import android.content.Context;
import android.content.SharedPreferences;

import app.injection.UserRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class TonightMembersInjector implements MembersInjector<TonightRequestViewModel> {
  private final Provider<TonightRepository> serviceProvider;
  private final Provider<Context> contextProvider;
  private final Provider<SharedPreferences> preferencesProvider;
  private final Provider<UserRepository> sessionServiceProvider;

  public TonightMembersInjector(Provider<TonightRepository> serviceProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<UserRepository> sessionServiceProvider) {
    this.serviceProvider = serviceProvider;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.sessionServiceProvider = sessionServiceProvider;
  }

  public static MembersInjector<TonightRequestViewModel> create(Provider<TonightRepository> serviceProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<UserRepository> sessionServiceProvider) {
    return new TonightMembersInjector(serviceProvider, contextProvider, preferencesProvider, sessionServiceProvider);
  }

  @Override
  public void injectMembers(TonightRequestViewModel instance) {
    // Calls each provider once in the order repository, context, preferences, user repository,
    // which differs from the component's order; if one provider throws, the fields set before it
    // remain set.
    injectService(instance, serviceProvider.get());
    injectContext(instance, contextProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectSessionService(instance, sessionServiceProvider.get());
  }

  /**
   * Assigns the field tonightRepository, replacing any earlier value.
   */
  public static void injectService(TonightRequestViewModel instance,
      TonightRepository tonightRepository) {
    instance.tonightRepository = tonightRepository;
  }

  public static void injectContext(TonightRequestViewModel instance, Context context) {
    instance.context = context;
  }

  public static void injectPreferences(TonightRequestViewModel instance,
      SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  /**
   * Despite the sessionService name, this stores the UserRepository in the field userRepository.
   */
  public static void injectSessionService(TonightRequestViewModel instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
