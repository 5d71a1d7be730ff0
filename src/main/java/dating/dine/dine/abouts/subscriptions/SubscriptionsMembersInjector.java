/*
 * Fills a SubscriptionListViewModel by taking a context, preferences and a DineGold repository
 * from three providers and assigning each to a field. The providers are stored by the constructor
 * or by create and stay unused until injectMembers. That method calls get() on each provider for
 * every injection and hands the result to the matching static setter. The setters assign fields
 * directly, so those fields must be visible within this package.
 */
package dating.dine.dine.abouts.subscriptions;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.MembersInjector;
import dating.dine.dine.dinegold.DineGoldRepository;
import javax.inject.Provider;

/**
 * Sets the context, preferences and DineGold repository fields of SubscriptionListViewModel.
 */
public final class SubscriptionsMembersInjector implements MembersInjector<SubscriptionListViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<DineGoldRepository> repositoryProvider;

  public SubscriptionsMembersInjector(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider, Provider<DineGoldRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<SubscriptionListViewModel> create(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider, Provider<DineGoldRepository> repositoryProvider) {
    return new SubscriptionsMembersInjector(contextProvider, preferencesProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(SubscriptionListViewModel instance) {
    // Each get() happens once per injection, so an unscoped provider gives every view model its
    // own instance.
    injectContext(instance, contextProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectContext(SubscriptionListViewModel instance, Context context) {
    instance.context = context;
  }

  public static void injectPreferences(SubscriptionListViewModel instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  /**
   * The method is named for the repository, but it writes the dineGoldRepository field.
   */
  public static void injectRepository(SubscriptionListViewModel instance, DineGoldRepository repository) {
    instance.dineGoldRepository = repository;
  }
}
