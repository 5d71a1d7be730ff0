package dating.dine.dine.message;

import fe.c_2;

/**
 * Exposes a MessageRepositoryImpl as MessageReposiroty through the module. A new implementation is
 * requested from its provider on every get().
 */
public final class MessageModule_ProvideRepositoryFactory implements c_2 {
  private final MessageModule module;

  private final kg.a_2<MessageRepositoryImpl> messageRepositoryImplProvider;

  public MessageModule_ProvideRepositoryFactory(MessageModule module,
      kg.a_2<MessageRepositoryImpl> messageRepositoryImplProvider) {
    this.module = module;
    this.messageRepositoryImplProvider = messageRepositoryImplProvider;
  }

  public static MessageModule_ProvideRepositoryFactory create(MessageModule module,
      kg.a_2<MessageRepositoryImpl> messageRepositoryImplProvider) {
    return new MessageModule_ProvideRepositoryFactory(module, messageRepositoryImplProvider);
  }

  /**
   * Static form for callers holding the module and implementation directly; the result passes
   * through fe.b_2.d.
   */
  public static MessageReposiroty provideRepository(MessageModule instance,
      MessageRepositoryImpl messageRepositoryImpl) {
    return fe.b_2.d(instance.provideRepository(messageRepositoryImpl));
  }

  @Override
  public MessageReposiroty get() {
    return provideRepository(module, messageRepositoryImplProvider.get());
  }
}
