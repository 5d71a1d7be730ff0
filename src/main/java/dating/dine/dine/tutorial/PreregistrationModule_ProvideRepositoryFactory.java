package dating.dine.dine.tutorial;

import fe.b_2;
import fe.c_2;
import kg.a_2;

/**
 * Turns a PreregistrationRepositoryImpl into the PreregistrationRepository binding by delegating
 * to the module.
 */
public final class PreregistrationModule_ProvideRepositoryFactory implements c_2<PreregistrationRepository> {
  public final PreregistrationModule module;

  public final a_2<PreregistrationRepositoryImpl> implProvider;

  public PreregistrationModule_ProvideRepositoryFactory(PreregistrationModule module, a_2<PreregistrationRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public PreregistrationRepository get() {
    // The impl provider is queried on every get(), so the impl is only shared if that provider
    // shares it.
    return provideRepository(module, implProvider.get());
  }

  public static PreregistrationModule_ProvideRepositoryFactory create(PreregistrationModule module,
      a_2<PreregistrationRepositoryImpl> implProvider) {
    return new PreregistrationModule_ProvideRepositoryFactory(module, implProvider);
  }

  /**
   * Proxies {@link PreregistrationModule#providePreregistrationRepository(PreregistrationRepositoryImpl)}.
   */
  public static PreregistrationRepository provideRepository(PreregistrationModule instance,
      PreregistrationRepositoryImpl impl) {
    // As with the API client, the module's result passes through b_2.d.
    return b_2.d(instance.providePreregistrationRepository(impl));
  }
}
