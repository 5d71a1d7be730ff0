/*
 * Creates a DineRoomDatabase by passing a Context from its provider to
 * MessageModule.provideDineRoomDatabase. Nothing is cached here, so every get() asks the module
 * for a database again. In the component its only reader is the memoized DAO provider. A null
 * database from the module throws NullPointerException through checkNotNullFromProvides.
 */
package dating.dine.dine.message;

import android.content.Context;

import dating.dine.dine.data.DineRoomDatabase;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MessageModule_ProvideDineRoomDatabaseFactory implements dagger.internal.Provider {
  private final MessageModule module;

  private final Provider<Context> contextProvider;

  public MessageModule_ProvideDineRoomDatabaseFactory(MessageModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static MessageModule_ProvideDineRoomDatabaseFactory create(MessageModule module,
      Provider<Context> contextProvider) {
    return new MessageModule_ProvideDineRoomDatabaseFactory(module, contextProvider);
  }

  /**
   * Static entry point; the module's database passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static DineRoomDatabase provideDineRoomDatabase(MessageModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDineRoomDatabase(context));
  }

  @Override
  public DineRoomDatabase get() {
    // The context provider is consulted on each call, so a null parent context fails here.
    return provideDineRoomDatabase(module, contextProvider.get());
  }
}
