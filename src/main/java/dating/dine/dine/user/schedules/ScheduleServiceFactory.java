/*
 * Turns a ScheduleRepositoryImpl into the ScheduleRepository that the view model uses, by calling
 * ScheduleModule.provideScheduleRepository. get() asks its provider for a fresh implementation
 * each time and caches nothing. The component wraps this factory in DoubleCheck, so its single
 * result is what every injected view model receives.
 */
package dating.dine.dine.user.schedules;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ScheduleServiceFactory implements dagger.internal.Provider<ScheduleRepository> {

    public static ScheduleServiceFactory create(ScheduleModule module,
        Provider<ScheduleRepositoryImpl> serviceProvider) {
        return new ScheduleServiceFactory(module, serviceProvider);
    }

    public static ScheduleRepository provideService(ScheduleModule module,
        ScheduleRepositoryImpl repositoryImpl) {
        // A null result from the module throws a NullPointerException instead of being returned.
        return Preconditions.checkNotNullFromProvides(module.provideScheduleRepository(repositoryImpl));
    }

    @Override
    public ScheduleRepository get() {
        return provideService(this.module, this.serviceProvider.get());
    }

    public ScheduleServiceFactory(ScheduleModule module, Provider<ScheduleRepositoryImpl> serviceProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
    }

    public final ScheduleModule module;
    public final Provider<ScheduleRepositoryImpl> serviceProvider;
}
