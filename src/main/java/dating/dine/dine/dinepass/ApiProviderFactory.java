package dating.dine.dine.dinepass;

/**
 * Each get() resolves the service and constructs a new DinePassRepositoryImpl around it. Nothing
 * is cached in this class.
 */
public final class ApiProviderFactory implements fe.c_2 {
  public final kg.a_2<DinePassService> serviceProvider;

  public ApiProviderFactory(kg.a_2<DinePassService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static ApiProviderFactory create(kg.a_2<DinePassService> serviceProvider) {
    return new ApiProviderFactory(serviceProvider);
  }

  public static DinePassRepositoryImpl provideApi(DinePassService client) {
    return new DinePassRepositoryImpl(client);
  }

  @Override
  public DinePassRepositoryImpl get() {
    return provideApi(serviceProvider.get());
  }
}
