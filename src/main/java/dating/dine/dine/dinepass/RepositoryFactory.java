package dating.dine.dine.dinepass;

/**
 * The module decides which DinePassRepository is exposed for a given DinePassRepositoryImpl. Each
 * get() resolves the impl provider and calls the module again.
 */
public final class RepositoryFactory implements fe.c_2 {
  public final DinePassModule module;

  public final kg.a_2<DinePassRepositoryImpl> repositoryProvider;

  public RepositoryFactory(DinePassModule module,
      kg.a_2<DinePassRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static RepositoryFactory create(DinePassModule module,
      kg.a_2<DinePassRepositoryImpl> repositoryProvider) {
    return new RepositoryFactory(module, repositoryProvider);
  }

  public static DinePassRepository provideRepository(DinePassModule module,
      DinePassRepositoryImpl repository) {
    return fe.b_2.d(module.provideDinePassRepository(repository));
  }

  @Override
  public DinePassRepository get() {
    return provideRepository(module, repositoryProvider.get());
  }
}
