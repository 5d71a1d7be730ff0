/*
 * Converts a VerificationRepositoryImpl into a VerificationRepository through
 * VerificationModule.provideVerificationRepository. Each get() pulls a new implementation from its
 * provider, and the module's result is null-checked before it is returned.
 * DaggerVerificationComponent wraps this factory in DoubleCheck, which keeps the first result.
 */
package dating.dine.dine.verification;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VerificationRepositoryFactory implements dagger.internal.Provider<VerificationRepository> {

    public static VerificationRepositoryFactory create(VerificationModule module,
        Provider<VerificationRepositoryImpl> presenterProvider) {
        return new VerificationRepositoryFactory(module, presenterProvider);
    }

    public static VerificationRepository provideRepository(VerificationModule module,
        VerificationRepositoryImpl repositoryImpl) {
        return Preconditions.checkNotNullFromProvides(module.provideVerificationRepository(repositoryImpl));
    }

    @Override
    public VerificationRepository get() {
        return provideRepository(this.module, this.presenterProvider.get());
    }

    /**
     * Keeps references only; no provider is read until get().
     */
    public VerificationRepositoryFactory(VerificationModule module, Provider<VerificationRepositoryImpl> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    public final VerificationModule module;
    public final Provider<VerificationRepositoryImpl> presenterProvider;
}
