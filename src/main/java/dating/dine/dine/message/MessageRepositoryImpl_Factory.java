/*
 * Constructs MessageRepositoryImpl from a Context, a MessageService and a ChatMessageDao, each
 * taken from its own provider. get() reads all three providers in that order and then calls
 * newInstance. newInstance also lets callers that already hold the values build one directly.
 * Nothing is cached, so every get() returns a new repository.
 */
package dating.dine.dine.message;

import android.content.Context;

import dating.dine.dine.message.chat.ChatMessageDao;

import javax.inject.Provider;

public final class MessageRepositoryImpl_Factory implements dagger.internal.Provider {
  private final Provider<Context> contextProvider;

  private final Provider<MessageService> messageServiceProvider;

  private final Provider<ChatMessageDao> daoProvider;

  public MessageRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<MessageService> messageServiceProvider, Provider<ChatMessageDao> daoProvider) {
    this.contextProvider = contextProvider;
    this.messageServiceProvider = messageServiceProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public MessageRepositoryImpl get() {
    // Any provider that throws stops construction before the constructor runs; the argument order
    // must match MessageRepositoryImpl's constructor.
    return newInstance(contextProvider.get(), messageServiceProvider.get(), daoProvider.get());
  }

  public static MessageRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<MessageService> messageServiceProvider, Provider<ChatMessageDao> daoProvider) {
    return new MessageRepositoryImpl_Factory(contextProvider, messageServiceProvider, daoProvider);
  }

  /**
   * Static constructor call that skips the providers, for code that already has the three
   * dependencies.
   */
  public static MessageRepositoryImpl newInstance(Context context, MessageService messageService,
      ChatMessageDao dao) {
    return new MessageRepositoryImpl(context, messageService, dao);
  }
}
