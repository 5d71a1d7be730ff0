package dating.dine.dine.message;

import dating.dine.dine.data.DineRoomDatabase;
import dating.dine.dine.message.chat.ChatMessageDao;

import fe.c_2;

/**
 * Produces the ChatMessageDao from a DineRoomDatabase. The database provider is queried on every
 * get().
 */
public final class MessageModule_ProvideChatMessageDaoFactory implements c_2 {
  private final MessageModule module;

  private final kg.a_2<DineRoomDatabase> dineRoomDatabaseProvider;

  public MessageModule_ProvideChatMessageDaoFactory(MessageModule module,
      kg.a_2<DineRoomDatabase> dineRoomDatabaseProvider) {
    this.module = module;
    this.dineRoomDatabaseProvider = dineRoomDatabaseProvider;
  }

  public static MessageModule_ProvideChatMessageDaoFactory create(MessageModule module,
      kg.a_2<DineRoomDatabase> dineRoomDatabaseProvider) {
    return new MessageModule_ProvideChatMessageDaoFactory(module, dineRoomDatabaseProvider);
  }

  /**
   * Callable without a factory instance; the DAO returned by the module passes through fe.b_2.d.
   */
  public static ChatMessageDao provideChatMessageDao(MessageModule instance,
      DineRoomDatabase database) {
    return fe.b_2.d(instance.provideChatMessageDao(database));
  }

  @Override
  public ChatMessageDao get() {
    return provideChatMessageDao(module, dineRoomDatabaseProvider.get());
  }
}
