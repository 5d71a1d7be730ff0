/*
 * Fills the five dependency fields of a MessageInboxViewModel through Dagger's MembersInjector
 * contract. The constructor or create keeps one Provider per dependency, and injectMembers pulls a
 * value from each and passes it to the static setter that assigns the field. Those fields must
 * therefore be reachable from this package.
 */
package dating.dine.dine.message.inbox;

import android.content.Context;
import android.content.SharedPreferences;

import dating.dine.dine.login.LoginRepository;
import dating.dine.dine.message.MessageReposiroty;
import dating.dine.dine.message.inbox.suggestion.AutoSuggestionReposiroty;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MessageInboxViewModel_MembersInjector implements MembersInjector<MessageInboxViewModel> {
  private final Provider<MessageReposiroty> messageRepositoryProvider;

  private final Provider<AutoSuggestionReposiroty> autoSuggestionReposirotyProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> preferenceProvider;

  /**
   * Only stores the providers; no dependency is obtained until injectMembers runs.
   */
  public MessageInboxViewModel_MembersInjector(
      Provider<MessageReposiroty> messageRepositoryProvider,
      Provider<AutoSuggestionReposiroty> autoSuggestionReposirotyProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<Context> contextProvider, Provider<SharedPreferences> preferenceProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.autoSuggestionReposirotyProvider = autoSuggestionReposirotyProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.contextProvider = contextProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<MessageInboxViewModel> create(
      Provider<MessageReposiroty> messageRepositoryProvider,
      Provider<AutoSuggestionReposiroty> autoSuggestionReposirotyProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<Context> contextProvider, Provider<SharedPreferences> preferenceProvider) {
    return new MessageInboxViewModel_MembersInjector(messageRepositoryProvider, autoSuggestionReposirotyProvider, loginRepositoryProvider, contextProvider, preferenceProvider);
  }

  /**
   * Assigns in the order message, suggestion, login, context, preference; a throwing provider
   * leaves the later fields untouched. Providers are queried again on every call.
   */
  @Override
  public void injectMembers(MessageInboxViewModel instance) {
    injectMessageRepository(instance, messageRepositoryProvider.get());
    injectAutoSuggestionReposiroty(instance, autoSuggestionReposirotyProvider.get());
    injectLoginRepository(instance, loginRepositoryProvider.get());
    injectContext(instance, contextProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  /**
   * Static setters can be used without the providers to assign one field from an existing value.
   */
  public static void injectMessageRepository(MessageInboxViewModel instance,
      MessageReposiroty messageRepository) {
    instance.messageRepository = messageRepository;
  }

  public static void injectAutoSuggestionReposiroty(MessageInboxViewModel instance,
      AutoSuggestionReposiroty autoSuggestionReposiroty) {
    instance.autoSuggestionReposiroty = autoSuggestionReposiroty;
  }

  public static void injectLoginRepository(MessageInboxViewModel instance,
      LoginRepository loginRepository) {
    instance.loginRepository = loginRepository;
  }

  public static void injectContext(MessageInboxViewModel instance, Context context) {
    instance.context = context;
  }

  public static void injectPreference(MessageInboxViewModel instance,
      SharedPreferences preference) {
    instance.preference = preference;
  }
}
