/*
 * Sets the context, preference and repository fields of a FollowListViewModel. It can take them
 * from three providers through injectMembers, or set one at a time through the static setters the
 * component calls. The view model field is named preference, singular, and the setters assign
 * values as given with no null check.
 */
package dating.dine.dine.onlineSnack.follower;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FollowerInjector implements MembersInjector<FollowListViewModel> {
  private final Provider<Context> contextProvider;
  private final Provider<SharedPreferences> preferencesProvider;
  private final Provider<FollowListRepository> serviceProvider;

  public FollowerInjector(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<FollowListRepository> serviceProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<FollowListViewModel> create(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<FollowListRepository> serviceProvider) {
    return new FollowerInjector(contextProvider, preferencesProvider, serviceProvider);
  }

  @Override
  public void injectMembers(FollowListViewModel instance) {
    // Each provider is asked once per call, in this order. If one throws, earlier fields stay set
    // and later ones are untouched.
    injectContext(instance, contextProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectService(instance, serviceProvider.get());
  }

  public static void injectContext(FollowListViewModel instance, Context context) {
    instance.context = context;
  }

  public static void injectPreferences(FollowListViewModel instance,
      SharedPreferences preference) {
    instance.preference = preference;
  }

  public static void injectService(FollowListViewModel instance,
      FollowListRepository repository) {
    instance.repository = repository;
  }
}
