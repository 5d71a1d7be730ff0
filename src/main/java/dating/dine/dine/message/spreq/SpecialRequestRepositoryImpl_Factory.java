/*
 * Creates a SpecialRequestRepositoryImpl around the SpecialRequestService taken from apiProvider,
 * making a fresh impl on every get(). newInstance builds one from a service the caller already
 * holds.
 */
package dating.dine.dine.message.spreq;

import dagger.internal.Provider;

public final class SpecialRequestRepositoryImpl_Factory implements Provider {
  private final javax.inject.Provider<SpecialRequestService> apiProvider;

  public SpecialRequestRepositoryImpl_Factory(
      javax.inject.Provider<SpecialRequestService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SpecialRequestRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static SpecialRequestRepositoryImpl_Factory create(
      javax.inject.Provider<SpecialRequestService> apiProvider) {
    return new SpecialRequestRepositoryImpl_Factory(apiProvider);
  }

  public static SpecialRequestRepositoryImpl newInstance(SpecialRequestService api) {
    return new SpecialRequestRepositoryImpl(api);
  }
}
