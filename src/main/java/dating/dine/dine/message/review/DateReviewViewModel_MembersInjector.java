/*
 * Fills a DateReviewViewModel's message repository and shared-preferences fields for Dagger.
 * injectMembers takes one value from each of the two providers captured at construction and passes
 * it to a static setter that writes the field directly.
 */
package dating.dine.dine.message.review;

import android.content.SharedPreferences;

import dating.dine.dine.message.MessageReposiroty;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DateReviewViewModel_MembersInjector implements MembersInjector<DateReviewViewModel> {
  private final Provider<MessageReposiroty> messageRepositoryProvider;

  private final Provider<SharedPreferences> preferenceProvider;

  public DateReviewViewModel_MembersInjector(
      Provider<MessageReposiroty> messageRepositoryProvider,
      Provider<SharedPreferences> preferenceProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<DateReviewViewModel> create(
      Provider<MessageReposiroty> messageRepositoryProvider,
      Provider<SharedPreferences> preferenceProvider) {
    return new DateReviewViewModel_MembersInjector(messageRepositoryProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(DateReviewViewModel instance) {
    // The repository is set before the preferences, and both get() calls run on every call, so
    // injecting two view models asks each provider twice.
    injectMessageRepository(instance, messageRepositoryProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectMessageRepository(DateReviewViewModel instance,
      MessageReposiroty messageRepository) {
    // Writes the field directly, so it must stay visible to this package; a null value is stored
    // unchecked.
    instance.messageRepository = messageRepository;
  }

  public static void injectPreference(DateReviewViewModel instance, SharedPreferences preference) {
    instance.preference = preference;
  }
}
