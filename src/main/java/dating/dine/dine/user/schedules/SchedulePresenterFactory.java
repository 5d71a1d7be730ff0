/*
 * Produces ScheduleRepositoryImpl objects from a provider of ScheduleService, building a new one
 * on every get() with no caching. Any sharing must come from a caching wrapper around this
 * factory.
 */
package dating.dine.dine.user.schedules;

import javax.inject.Provider;

public final class SchedulePresenterFactory implements dagger.internal.Provider<ScheduleRepositoryImpl> {

    public static SchedulePresenterFactory create(Provider<ScheduleService> repositoryProvider) {
        return new SchedulePresenterFactory(repositoryProvider);
    }

    /**
     * Static, so a ScheduleRepositoryImpl can be built straight from a service.
     */
    public static ScheduleRepositoryImpl createPresenter(ScheduleService service) {
        return new ScheduleRepositoryImpl(service);
    }

    @Override
    public ScheduleRepositoryImpl get() {
        return createPresenter(this.repositoryProvider.get());
    }

    public SchedulePresenterFactory(Provider<ScheduleService> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public final Provider<ScheduleService> repositoryProvider;
}
