package dating.dine.dine.message.inbox;

import android.content.Context;
import android.content.SharedPreferences;

import dating.dine.dine.login.LoginRepository;
import dating.dine.dine.message.MessageReposiroty;
import dating.dine.dine.message.inbox.suggestion.AutoSuggestionReposiroty;

import ee.a_2;

/**
 * Fills five fields of MessageInboxViewModel after construction. These fields must also stay
 * visible to this class.
 */
public final class MessageInboxViewModel_MembersInjector implements a_2<MessageInboxViewModel> {
  private final kg.a_2<MessageReposiroty> messageRepositoryProvider;

  private final kg.a_2<AutoSuggestionReposiroty> autoSuggestionReposirotyProvider;

  private final kg.a_2<LoginRepository> loginRepositoryProvider;

  private final kg.a_2<Context> contextProvider;

  private final kg.a_2<SharedPreferences> preferenceProvider;

  public MessageInboxViewModel_MembersInjector(
      kg.a_2<MessageReposiroty> messageRepositoryProvider,
      kg.a_2<AutoSuggestionReposiroty> autoSuggestionReposirotyProvider,
      kg.a_2<LoginRepository> loginRepositoryProvider,
      kg.a_2<Context> contextProvider, kg.a_2<SharedPreferences> preferenceProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.autoSuggestionReposirotyProvider = autoSuggestionReposirotyProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.contextProvider = contextProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static a_2<MessageInboxViewModel> create(
      kg.a_2<MessageReposiroty> messageRepositoryProvider,
      kg.a_2<AutoSuggestionReposiroty> autoSuggestionReposirotyProvider,
      kg.a_2<LoginRepository> loginRepositoryProvider,
      kg.a_2<Context> contextProvider, kg.a_2<SharedPreferences> preferenceProvider) {
    return new MessageInboxViewModel_MembersInjector(messageRepositoryProvider, autoSuggestionReposirotyProvider, loginRepositoryProvider, contextProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(MessageInboxViewModel instance) {
    // The five get() calls run in this order on every injection. A throw part way leaves the
    // earlier fields set and the later ones unchanged.
    injectMessageRepository(instance, messageRepositoryProvider.get());
    injectAutoSuggestionReposiroty(instance, autoSuggestionReposirotyProvider.get());
    injectLoginRepository(instance, loginRepositoryProvider.get());
    injectContext(instance, contextProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  /**
   * Static single-field setter, usable without the other four.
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
