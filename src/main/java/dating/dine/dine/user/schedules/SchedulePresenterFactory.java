package dating.dine.dine.user.schedules;

public final class SchedulePresenterFactory implements fe.c_2<ScheduleRepositoryImpl> {

    public static SchedulePresenterFactory create(kg.a_2<ScheduleService> repositoryProvider) {
        return new SchedulePresenterFactory(repositoryProvider);
    }

    /**
     * Always constructs a new ScheduleRepositoryImpl directly. No ScheduleModule method takes
     * part, unlike the module-backed factories.
     */
    public static ScheduleRepositoryImpl createPresenter(ScheduleService service) {
        return new ScheduleRepositoryImpl(service);
    }

    @Override
    public ScheduleRepositoryImpl get() {
        return createPresenter(this.repositoryProvider.get());
    }

    public SchedulePresenterFactory(kg.a_2<ScheduleService> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public final kg.a_2<ScheduleService> repositoryProvider;
}
