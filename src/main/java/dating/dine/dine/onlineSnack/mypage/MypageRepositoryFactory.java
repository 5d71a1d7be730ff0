/*
 * Turns an OnlineSnackRepositoryImpl into the OnlineSnackMyPageRepository handed to the presenter,
 * through OnlineSnackMyPageModule.provideRepository. get() takes a repository from the provider
 * each time. DaggerMypageComponent caches this factory's output with DoubleCheck.
 */
package dating.dine.dine.onlineSnack.mypage;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MypageRepositoryFactory implements dagger.internal.Provider<OnlineSnackMyPageRepository> {

    public final OnlineSnackMyPageModule networkModule;

    public final Provider<OnlineSnackRepositoryImpl> repositoryProvider;

    public  MypageRepositoryFactory(OnlineSnackMyPageModule networkModule,
                                    Provider<OnlineSnackRepositoryImpl> repositoryProvider) {
        this.networkModule = networkModule;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * With DaggerMypageComponent's unscoped repositoryProvider, each direct call here builds a new
     * OnlineSnackRepositoryImpl before passing it to the module.
     */
    @Override
    public OnlineSnackMyPageRepository get() {
        return provideRepository(networkModule, repositoryProvider.get());
    }

    /**
     * Equivalent to the constructor; the provider is not resolved until get().
     */
    public static MypageRepositoryFactory create(OnlineSnackMyPageModule networkModule,
                                                 Provider<OnlineSnackRepositoryImpl> repositoryProvider) {
        return new MypageRepositoryFactory(networkModule, repositoryProvider);
    }

    /**
     * The module's provideRepository result passes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static OnlineSnackMyPageRepository provideRepository(
            OnlineSnackMyPageModule networkModule, OnlineSnackRepositoryImpl onlineSnackRepository) {
        return Preconditions.checkNotNullFromProvides(networkModule.provideRepository(onlineSnackRepository));
    }
}
