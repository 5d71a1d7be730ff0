/*
 * Supplies a ChatMessageDao by getting a DineRoomDatabase from its provider and passing it to
 * MessageModule.provideChatMessageDao. The factory caches nothing, so each get() requests a
 * database and a DAO again. The component wraps it in DoubleCheck.provider, so the DAO, and
 * through it the database, is created once per component. A null DAO throws NullPointerException.
 */
package dating.dine.dine.message;

import dating.dine.dine.data.DineRoomDatabase;
import dating.dine.dine.message.chat.ChatMessageDao;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MessageModule_ProvideChatMessageDaoFactory implements dagger.internal.Provider {
  private final MessageModule module;

  private final Provider<DineRoomDatabase> dineRoomDatabaseProvider;

  public MessageModule_ProvideChatMessageDaoFactory(MessageModule module,
      Provider<DineRoomDatabase> dineRoomDatabaseProvider) {
    this.module = module;
    this.dineRoomDatabaseProvider = dineRoomDatabaseProvider;
  }

  public static MessageModule_ProvideChatMessageDaoFactory create(MessageModule module,
      Provider<DineRoomDatabase> dineRoomDatabaseProvider) {
    return new MessageModule_ProvideChatMessageDaoFactory(module, dineRoomDatabaseProvider);
  }

  /**
   * Callable without a factory instance; the DAO returned by the module passes through Preconditions.checkNotNullFromProvides.
   */
  public static ChatMessageDao provideChatMessageDao(MessageModule instance,
      DineRoomDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideChatMessageDao(database));
  }

  @Override
  public ChatMessageDao get() {
    // Reading the database provider first means a database failure surfaces before the module's
    // DAO method is called.
    return provideChatMessageDao(module, dineRoomDatabaseProvider.get());
  }
}
