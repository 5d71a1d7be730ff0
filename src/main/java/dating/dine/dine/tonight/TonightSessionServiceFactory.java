package dating.dine.dine.tonight;

/**
 * On every get the implementation comes from sessionProvider, and the module chooses the
 * TonightRepository to expose.
 */
public final class TonightSessionServiceFactory implements fe.c_2 {
  public final TonightModule module;

  public final kg.a_2<TonightRepositoryImpl> sessionProvider;

  public TonightSessionServiceFactory(TonightModule module,
      kg.a_2<TonightRepositoryImpl> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public TonightRepository get() {
    return provideUserService(module, sessionProvider.get());
  }

  public static TonightSessionServiceFactory create(TonightModule module,
      kg.a_2<TonightRepositoryImpl> sessionProvider) {
    return new TonightSessionServiceFactory(module, sessionProvider);
  }

  /**
   * Static form for when the implementation is already in hand.
   */
  public static TonightRepository provideUserService(TonightModule module,
      TonightRepositoryImpl impl) {
    return fe.b_2.d(module.provideTonightRepository(impl));
  }
}
