/*
 * Turns an OnlineSnackRepositoryImpl provider into an OnlineSnackMyPageRepository by passing each
 * fetched implementation to the module's provideMyPageRepository. The MypageEdit component wraps
 * this factory in DoubleCheck, so get() runs once per component there.
 */
package dating.dine.dine.onlineSnack.mypageEdit;

import dating.dine.dine.onlineSnack.mypage.OnlineSnackMyPageRepository;
import dating.dine.dine.onlineSnack.mypage.OnlineSnackRepositoryImpl;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MypageViewModelFactory implements dagger.internal.Provider<OnlineSnackMyPageRepository> {
    public final MypageEditModule module;
    public final Provider<OnlineSnackRepositoryImpl> mypageRepositoryProvider;

    public MypageViewModelFactory(
            final MypageEditModule module,
            final Provider<OnlineSnackRepositoryImpl> mypageRepositoryProvider) {
        this.module = module;
        this.mypageRepositoryProvider = mypageRepositoryProvider;
    }


    // repository = OnlineSnackRepositoryImpl
    public static MypageViewModelFactory create(
            final MypageEditModule module,
            final Provider<OnlineSnackRepositoryImpl> mypageRepositoryProvider) {
        return new MypageViewModelFactory(module, mypageRepositoryProvider);
    }



    /**
     * Pulls a fresh value from the wrapped provider on every call; any caching is left to whoever
     * holds this factory.
     */
    @Override
    public OnlineSnackMyPageRepository get() {
        return provideMypageViewModel(module, mypageRepositoryProvider.get());
    }



    /**
     * Static, so it works without a factory instance; a null from the module becomes a
     * NullPointerException through checkNotNullFromProvides.
     */
    public static OnlineSnackMyPageRepository provideMypageViewModel(
            final MypageEditModule instance,
            final OnlineSnackRepositoryImpl mypageRepository) {
        return Preconditions.checkNotNullFromProvides( instance.provideMyPageRepository(mypageRepository));
    }
}
