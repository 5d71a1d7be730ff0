package dating.dine.dine.tonight;

public final class TonightSessionFactory implements fe.c_2 {
  public final kg.a_2<TonightApi> serviceProvider;

  public TonightSessionFactory(kg.a_2<TonightApi> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public TonightRepositoryImpl get() {
    return provideSession(serviceProvider.get());
  }

  public static TonightSessionFactory create(kg.a_2<TonightApi> serviceProvider) {
    return new TonightSessionFactory(serviceProvider);
  }

  /**
   * Every call wraps the given API in a new TonightRepositoryImpl, and no instance is kept.
   */
  public static TonightRepositoryImpl provideSession(TonightApi service) {
    return new TonightRepositoryImpl(service);
  }
}
