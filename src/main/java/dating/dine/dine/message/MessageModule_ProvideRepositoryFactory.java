/*
 * Binds MessageReposiroty by passing a MessageRepositoryImpl from its provider to
 * MessageModule.provideRepository. The factory caches nothing itself. The component wraps it in
 * DoubleCheck.provider, so all five view models share one repository per component. A null from
 * the module throws NullPointerException through checkNotNullFromProvides.
 */
package dating.dine.dine.message;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MessageModule_ProvideRepositoryFactory implements dagger.internal.Provider {
  private final MessageModule module;

  private final Provider<MessageRepositoryImpl> messageRepositoryImplProvider;

  public MessageModule_ProvideRepositoryFactory(MessageModule module,
      Provider<MessageRepositoryImpl> messageRepositoryImplProvider) {
    this.module = module;
    this.messageRepositoryImplProvider = messageRepositoryImplProvider;
  }

  public static MessageModule_ProvideRepositoryFactory create(MessageModule module,
      Provider<MessageRepositoryImpl> messageRepositoryImplProvider) {
    return new MessageModule_ProvideRepositoryFactory(module, messageRepositoryImplProvider);
  }

  /**
   * Static form for callers holding the module and implementation directly; the result passes
   * through Preconditions.checkNotNullFromProvides.
   */
  public static MessageReposiroty provideRepository(MessageModule instance,
      MessageRepositoryImpl messageRepositoryImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(messageRepositoryImpl));
  }

  @Override
  public MessageReposiroty get() {
    // Each uncached call builds a new implementation through the upstream factory, since that
    // provider caches nothing either.
    return provideRepository(module, messageRepositoryImplProvider.get());
  }
}
