/*
 * A Provider that builds a new DineGoldRepositoryImpl on each get(), passing the DineGoldService
 * taken from its upstream provider.
 */
package dating.dine.dine.dinegold;


import javax.inject.Provider;

/**
 * DineGoldRepositoryImpl のファクトリ
 */
public final class DineGoldRepositoryImpl_Factory implements dagger.internal.Provider<DineGoldRepositoryImpl> {
  private final Provider<DineGoldService> apiProvider;

  public DineGoldRepositoryImpl_Factory(Provider<DineGoldService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DineGoldRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static DineGoldRepositoryImpl_Factory create(Provider<DineGoldService> apiProvider) {
    return new DineGoldRepositoryImpl_Factory(apiProvider);
  }

  /**
   * Plain construction with the given service; no caching or null check happens here.
   */
  public static DineGoldRepositoryImpl newInstance(DineGoldService service) {
    return new DineGoldRepositoryImpl(service);
  }
}
