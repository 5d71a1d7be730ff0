/*
 * Supplies a SnackLiveApi by passing a SnackLiveRepositoryImpl from its provider to
 * LiveModule.provideRepository. A null result is rejected with NullPointerException.
 */
package dating.dine.dine.onlineSnack.live;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LiveViewModelFactory implements dagger.internal.Provider<SnackLiveApi> {
            public final LiveModule liveModule;

            public final Provider<SnackLiveRepositoryImpl> snackServiceProvider;

    public LiveViewModelFactory(LiveModule liveModule,
                                Provider<SnackLiveRepositoryImpl> snackServiceProvider) {
        this.liveModule = liveModule;
        this.snackServiceProvider = snackServiceProvider;
    }

    /**
     * Pulls a repository from the provider on every call. In DaggerLiveComponent that provider
     * builds a new instance each time, and the DoubleCheck wrapper around this factory limits that
     * to the first call.
     */
    @Override
    public SnackLiveApi get() {
        return provideViewModelFactory(liveModule, snackServiceProvider.get());
    }

    public static LiveViewModelFactory create(LiveModule liveModule,
                                              Provider<SnackLiveRepositoryImpl> snackServiceProvider) {
        return new LiveViewModelFactory(liveModule, snackServiceProvider);
    }

    public static SnackLiveApi provideViewModelFactory(
            LiveModule liveModule, SnackLiveRepositoryImpl SnackLiveRepositoryImpl) {
        return Preconditions.checkNotNullFromProvides(liveModule.provideRepository(SnackLiveRepositoryImpl));
    }
}
