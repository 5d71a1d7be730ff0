package dating.dine.dine.verification;

public final class VerificationPresenterFactory implements fe.c_2<VerificationRepositoryImpl> {

    public static VerificationPresenterFactory create(
        kg.a_2<VerificationService> serviceProvider) {
        return new VerificationPresenterFactory(serviceProvider);
    }

    /**
     * Always constructs a new VerificationRepositoryImpl directly. No VerificationModule method is
     * involved, unlike the module-backed factories.
     */
    public static VerificationRepositoryImpl createPresenter(VerificationService service) {
        return new VerificationRepositoryImpl(service);
    }

    @Override
    public VerificationRepositoryImpl get() {
        return createPresenter(this.serviceProvider.get());
    }

    public VerificationPresenterFactory(kg.a_2<VerificationService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public final kg.a_2<VerificationService> serviceProvider;
}
