package dating.dine.dine.verification;

/**
 * Wraps a VerificationRepositoryImpl as the VerificationRepository through
 * VerificationModule.provideVerificationRepository.
 */
public final class VerificationRepositoryFactory implements fe.c_2<VerificationRepository> {

    public static VerificationRepositoryFactory create(VerificationModule module,
        kg.a_2<VerificationRepositoryImpl> presenterProvider) {
        return new VerificationRepositoryFactory(module, presenterProvider);
    }

    public static VerificationRepository provideRepository(VerificationModule module,
        VerificationRepositoryImpl repositoryImpl) {
        return fe.b_2.d(module.provideVerificationRepository(repositoryImpl));
    }

    /**
     * Pulls a VerificationRepositoryImpl from presenterProvider on every call; this class stores
     * none.
     */
    @Override
    public VerificationRepository get() {
        return provideRepository(this.module, this.presenterProvider.get());
    }

    public VerificationRepositoryFactory(VerificationModule module, kg.a_2<VerificationRepositoryImpl> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    public final VerificationModule module;
    public final kg.a_2<VerificationRepositoryImpl> presenterProvider;
}
