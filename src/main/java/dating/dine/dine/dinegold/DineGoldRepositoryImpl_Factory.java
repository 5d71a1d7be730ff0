package dating.dine.dine.dinegold;

import fe.c_2;

import kg.a_2;

/**
 * DineGoldRepositoryImpl のファクトリ
 */
public final class DineGoldRepositoryImpl_Factory implements c_2<DineGoldRepositoryImpl> {
  private final a_2<DineGoldService> apiProvider;

  public DineGoldRepositoryImpl_Factory(a_2<DineGoldService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DineGoldRepositoryImpl get() {
    // Every get() builds a new DineGoldRepositoryImpl around the service returned at that call.
    return newInstance(apiProvider.get());
  }

  public static DineGoldRepositoryImpl_Factory create(a_2<DineGoldService> apiProvider) {
    return new DineGoldRepositoryImpl_Factory(apiProvider);
  }

  public static DineGoldRepositoryImpl newInstance(DineGoldService service) {
    return new DineGoldRepositoryImpl(service);
  }
}
