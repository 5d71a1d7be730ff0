/*
 * Builds a VerificationRepositoryImpl around a VerificationService taken from its provider. It
 * creates a new object on every get() and caches nothing, so a shared instance only comes from
 * wrapping this factory in a caching provider.
 */
package dating.dine.dine.verification;

import javax.inject.Provider;

public final class VerificationPresenterFactory implements dagger.internal.Provider<VerificationRepositoryImpl> {

    public static VerificationPresenterFactory create(
        Provider<VerificationService> serviceProvider) {
        return new VerificationPresenterFactory(serviceProvider);
    }

    /**
     * Static, so callers already holding a service can skip the provider.
     */
    public static VerificationRepositoryImpl createPresenter(VerificationService service) {
        return new VerificationRepositoryImpl(service);
    }

    @Override
    public VerificationRepositoryImpl get() {
        return createPresenter(this.serviceProvider.get());
    }

    public VerificationPresenterFactory(Provider<VerificationService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public final Provider<VerificationService> serviceProvider;
}
