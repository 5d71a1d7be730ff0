package dating.dine.dine.onlineSnack.cash.selectbank;

/**
 * Turns a SelectBankRepositoryImpl into the SelectBankRepository the view model holds, using the
 * module's provideRepository.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceProvider implements fe.c_2<SelectBankRepository> {
  public final SelectBankModule module;

  public final kg.a_2<SelectBankRepositoryImpl> repositoryProvider;

  public ServiceProvider(SelectBankModule module,
      kg.a_2<SelectBankRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SelectBankRepository get() {
    return provideService(module, repositoryProvider.get());
  }

  public static ServiceProvider create(SelectBankModule module,
      kg.a_2<SelectBankRepositoryImpl> repositoryProvider) {
    return new ServiceProvider(module, repositoryProvider);
  }

  // Static, so the module call can be made without a provider instance. The result passes through
  // fe.b_2.d.
  public static SelectBankRepository provideService(SelectBankModule instance,
      SelectBankRepositoryImpl repository) {
    return fe.b_2.d(instance.provideRepository(repository));
  }
}
