/*
 * Turns an OnlineSnackTutorialRepositoryImpl provider into an OnlineSnackTutorialRepository
 * through MypageEditModule.provideTutorialRepository. The MypageEdit component wraps it in
 * DoubleCheck and feeds it the DataSourceFactory provider built on the shared service.
 */
package dating.dine.dine.onlineSnack.mypageEdit;

import dating.dine.dine.onlineSnack.tutorial.OnlineSnackTutorialRepository;
import dating.dine.dine.onlineSnack.tutorial.OnlineSnackTutorialRepositoryImpl;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TutorialViewModelFactory implements dagger.internal.Provider<OnlineSnackTutorialRepository> {
    public final MypageEditModule module;
    public final Provider<OnlineSnackTutorialRepositoryImpl> tutorialRepositoryProvider;

    public TutorialViewModelFactory(
            final MypageEditModule module,
            final Provider<OnlineSnackTutorialRepositoryImpl> tutorialRepositoryProvider) {
        this.module = module;
        this.tutorialRepositoryProvider = tutorialRepositoryProvider;
    }

    /**
     * Asks the wrapped provider on each call, so without the component's DoubleCheck every call
     * would hand the module a separately fetched implementation.
     */
    @Override
    public OnlineSnackTutorialRepository get() {
        return provideTutorialViewModel(module, tutorialRepositoryProvider.get());
    }

    public static TutorialViewModelFactory create(
            final MypageEditModule module,
            final Provider<OnlineSnackTutorialRepositoryImpl> tutorialRepositoryProvider) {
        return new TutorialViewModelFactory(module, tutorialRepositoryProvider);
    }


    /**
     * checkNotNullFromProvides turns a null from the module into a NullPointerException here
     * instead of a null field in the view model.
     */
    public static OnlineSnackTutorialRepository provideTutorialViewModel(
            final MypageEditModule instance,
            final OnlineSnackTutorialRepositoryImpl tutorialRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideTutorialRepository(tutorialRepository));
    }


}
