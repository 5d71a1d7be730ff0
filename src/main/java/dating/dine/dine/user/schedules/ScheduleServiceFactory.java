package dating.dine.dine.user.schedules;

/**
 * Turns a ScheduleRepositoryImpl into the ScheduleRepository through
 * ScheduleModule.provideScheduleRepository.
 */
public final class ScheduleServiceFactory implements fe.c_2<ScheduleRepository> {

    public static ScheduleServiceFactory create(ScheduleModule module,
        kg.a_2<ScheduleRepositoryImpl> serviceProvider) {
        return new ScheduleServiceFactory(module, serviceProvider);
    }

    public static ScheduleRepository provideService(ScheduleModule module,
        ScheduleRepositoryImpl repositoryImpl) {
        return fe.b_2.d(module.provideScheduleRepository(repositoryImpl));
    }

    /**
     * Pulls a ScheduleRepositoryImpl from serviceProvider on each call, with no caching in this
     * class.
     */
    @Override
    public ScheduleRepository get() {
        return provideService(this.module, this.serviceProvider.get());
    }

    public ScheduleServiceFactory(ScheduleModule module, kg.a_2<ScheduleRepositoryImpl> serviceProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
    }

    public final ScheduleModule module;
    public final kg.a_2<ScheduleRepositoryImpl> serviceProvider;
}
