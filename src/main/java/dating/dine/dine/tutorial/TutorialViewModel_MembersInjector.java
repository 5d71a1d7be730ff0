/*
 * Writes the four dependencies of TutorialViewModel into its fields. injectMembers pulls one value
 * from each stored provider, in the order preregistration repository, user repository, restaurant
 * repository, preferences, and assigns them. The static inject methods perform the same
 * assignments on their own, which lets a component pass in values it has already resolved, as the
 * tutorial component does.
 */
package dating.dine.dine.tutorial;

import android.content.SharedPreferences;

import app.injection.UserRepository;

import dating.dine.dine.restaurants.RestaurantRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TutorialViewModel_MembersInjector implements MembersInjector<TutorialViewModel> {
  private final Provider<PreregistrationRepository> preregistrationRepositoryProvider;
  private final Provider<UserRepository> detailHelperProvider;
  private final Provider<RestaurantRepository> restaurantRepositoryProvider;
  private final Provider<SharedPreferences> preferencesProvider;

  /**
   * The providers are only stored here; nothing is resolved until injectMembers runs.
   */
  public TutorialViewModel_MembersInjector(Provider<PreregistrationRepository> preregistrationRepositoryProvider,
      Provider<UserRepository> detailHelperProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.preregistrationRepositoryProvider = preregistrationRepositoryProvider;
    this.detailHelperProvider = detailHelperProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<TutorialViewModel> create(Provider<PreregistrationRepository> preregistrationRepositoryProvider,
      Provider<UserRepository> detailHelperProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new TutorialViewModel_MembersInjector(preregistrationRepositoryProvider, detailHelperProvider, restaurantRepositoryProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(TutorialViewModel instance) {
    // If a provider throws, injection stops partway and the later fields keep whatever values they
    // held before.
    injectPreregistrationRepository(instance, preregistrationRepositoryProvider.get());
    injectDetailHelper(instance, detailHelperProvider.get());
    injectRestaurantRepository(instance, restaurantRepositoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectPreregistrationRepository(TutorialViewModel instance,
      PreregistrationRepository preregistrationRepository) {
    instance.preregistrationRepository = preregistrationRepository;
  }

  public static void injectDetailHelper(TutorialViewModel instance, UserRepository detailHelper) {
    // The detailHelper argument is written to the field userRepository.
    instance.userRepository = detailHelper;
  }

  public static void injectRestaurantRepository(TutorialViewModel instance,
      RestaurantRepository restaurantRepository) {
    instance.restaurantRepository = restaurantRepository;
  }

  public static void injectPreferences(TutorialViewModel instance, SharedPreferences preferences) {
    // Stored in the field named preference.
    instance.preference = preferences;
  }
}
