package dating.dine.dine.tutorial;

import android.content.SharedPreferences;

import app.injection.UserRepository;

import dating.dine.dine.restaurants.RestaurantRepository;

import dagger.MembersInjector;

/**
 * Static setters that assign TutorialViewModel fields directly. Each one can be called alone, and
 * none checks its argument.
 */
public final class TutorialViewModel_MembersInjector implements MembersInjector<TutorialViewModel> {
  public static void injectPreregistrationRepository(TutorialViewModel instance,
      PreregistrationRepository preregistrationRepository) {
    instance.preregistrationRepository = preregistrationRepository;
  }

  public static void injectDetailHelper(TutorialViewModel instance, UserRepository detailHelper) {
    instance.detailHelper = detailHelper;
  }

  public static void injectRestaurantRepository(TutorialViewModel instance,
      RestaurantRepository restaurantRepository) {
    instance.restaurantRepository = restaurantRepository;
  }

  /**
   * The target field is named preference, singular.
   */
  public static void injectPreferences(TutorialViewModel instance, SharedPreferences preferences) {
    instance.preference = preferences;
  }
}
