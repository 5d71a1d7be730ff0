package dating.dine.dine.message;

import android.content.Context;

import dating.dine.dine.data.DineRoomDatabase;

import fe.c_2;

/**
 * Produces the DineRoomDatabase from a Context. Every get() calls the module method again with a
 * freshly read context.
 */
public final class MessageModule_ProvideDineRoomDatabaseFactory implements c_2 {
  private final MessageModule module;

  private final kg.a_2<Context> contextProvider;

  public MessageModule_ProvideDineRoomDatabaseFactory(MessageModule module,
      kg.a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static MessageModule_ProvideDineRoomDatabaseFactory create(MessageModule module,
      kg.a_2<Context> contextProvider) {
    return new MessageModule_ProvideDineRoomDatabaseFactory(module, contextProvider);
  }

  /**
   * Static entry point; the module's database passes through fe.b_2.d before it is returned.
   */
  public static DineRoomDatabase provideDineRoomDatabase(MessageModule instance, Context context) {
    return fe.b_2.d(instance.provideDineRoomDatabase(context));
  }

  @Override
  public DineRoomDatabase get() {
    return provideDineRoomDatabase(module, contextProvider.get());
  }
}
