package dating.dine.dine.message;

import android.content.Context;

import dating.dine.dine.message.chat.ChatMessageDao;

import fe.c_2;

/**
 * Creates a MessageRepositoryImpl from a Context, a MessageService and a ChatMessageDao. All three
 * are read from their providers at the time of each get().
 */
public final class MessageRepositoryImpl_Factory implements c_2 {
  private final kg.a_2<Context> contextProvider;

  private final kg.a_2<MessageService> messageServiceProvider;

  private final kg.a_2<ChatMessageDao> daoProvider;

  public MessageRepositoryImpl_Factory(kg.a_2<Context> contextProvider,
      kg.a_2<MessageService> messageServiceProvider, kg.a_2<ChatMessageDao> daoProvider) {
    this.contextProvider = contextProvider;
    this.messageServiceProvider = messageServiceProvider;
    this.daoProvider = daoProvider;
  }

  /**
   * Calls newInstance on every get(), so repeated calls yield separate MessageRepositoryImpl
   * objects.
   */
  @Override
  public MessageRepositoryImpl get() {
    return newInstance(contextProvider.get(), messageServiceProvider.get(), daoProvider.get());
  }

  public static MessageRepositoryImpl_Factory create(kg.a_2<Context> contextProvider,
      kg.a_2<MessageService> messageServiceProvider, kg.a_2<ChatMessageDao> daoProvider) {
    return new MessageRepositoryImpl_Factory(contextProvider, messageServiceProvider, daoProvider);
  }

  /**
   * The arguments go to the constructor in the order context, service, DAO, unchanged.
   */
  public static MessageRepositoryImpl newInstance(Context context, MessageService messageService,
      ChatMessageDao dao) {
    return new MessageRepositoryImpl(context, messageService, dao);
  }
}
