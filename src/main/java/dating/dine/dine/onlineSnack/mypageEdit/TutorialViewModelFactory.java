package dating.dine.dine.onlineSnack.mypageEdit;

import dating.dine.dine.onlineSnack.tutorial.OnlineSnackTutorialRepository;
import dating.dine.dine.onlineSnack.tutorial.OnlineSnackTutorialRepositoryImpl;

/**
 * Yields the OnlineSnackTutorialRepository that MypageEditModule derives from an
 * OnlineSnackTutorialRepositoryImpl.
 */
public final class TutorialViewModelFactory implements fe.c_2<OnlineSnackTutorialRepository> {
    public final MypageEditModule module;
    public final kg.a_2<OnlineSnackTutorialRepositoryImpl> tutorialRepositoryProvider;

    public TutorialViewModelFactory(
            final MypageEditModule module,
            final kg.a_2<OnlineSnackTutorialRepositoryImpl> tutorialRepositoryProvider) {
        this.module = module;
        this.tutorialRepositoryProvider = tutorialRepositoryProvider;
    }

    /**
     * The implementation is pulled from its provider on each call, so whether instances repeat
     * depends on that provider.
     */
    @Override
    public OnlineSnackTutorialRepository get() {
        return provideTutorialViewModel(module, tutorialRepositoryProvider.get());
    }

    public static TutorialViewModelFactory create(
            final MypageEditModule module,
            final kg.a_2<OnlineSnackTutorialRepositoryImpl> tutorialRepositoryProvider) {
        return new TutorialViewModelFactory(module, tutorialRepositoryProvider);
    }


    /**
     * Static form for callers that already hold the implementation and do not need the provider.
     */
    public static OnlineSnackTutorialRepository provideTutorialViewModel(
            final MypageEditModule instance,
            final OnlineSnackTutorialRepositoryImpl tutorialRepository) {
        return fe.b_2.d(instance.provideTutorialRepository(tutorialRepository));
    }


}
