/*
 * Turns an AutoScheduleSelectRepositoryImpl into the AutoScheduleSelectRepository type through
 * AutoTutorialModule.provideAutoScheduleSelectRepository. The tutorial component caches its result
 * per component and hands it to TutorialPresenterFactory.
 */
package dating.dine.dine.autoschedule.tutorial;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import javax.inject.Provider;

import dating.dine.dine.autoschedule.view.AutoScheduleSelectRepository;
import dating.dine.dine.autoschedule.view.AutoScheduleSelectRepositoryImpl;

public final class TutorialViewFactory implements dagger.internal.Provider<AutoScheduleSelectRepository> {
    public final Provider<AutoScheduleSelectRepositoryImpl> schedulePresenterProvider;

    public final AutoTutorialModule module;

    public TutorialViewFactory(AutoTutorialModule module, Provider<AutoScheduleSelectRepositoryImpl> schedulePresenterProvider) {
        this.module = module;
        this.schedulePresenterProvider = schedulePresenterProvider;
    }

    public static TutorialViewFactory create(AutoTutorialModule module, Provider<AutoScheduleSelectRepositoryImpl> schedulePresenterProvider) {
        return new TutorialViewFactory(module, schedulePresenterProvider);
    }

    public static AutoScheduleSelectRepository provideTutorialView(AutoTutorialModule instance, AutoScheduleSelectRepositoryImpl schedulePresenter) {
        // The module chooses what is returned for the given impl. A null return throws a
        // NullPointerException.
        return checkNotNullFromProvides(instance.provideAutoScheduleSelectRepository(schedulePresenter));
    }

    /**
     * Each call requests an impl, and AutoSchedulePresenterFactory builds a new one every time.
     * The caller's caching is what limits construction.
     */
    @Override public AutoScheduleSelectRepository get() {
        return provideTutorialView(module, schedulePresenterProvider.get());
    }
}
