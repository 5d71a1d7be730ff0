package dating.dine.dine.onlineSnack.live;

/**
 * Produces SnackLiveApi from LiveModule.provideRepository. Each get() pulls a
 * SnackLiveRepositoryImpl from its provider first.
 */
public final class LiveViewModelFactory implements fe.c_2<SnackLiveApi> {
            public final LiveModule liveModule;

            public final kg.a_2<SnackLiveRepositoryImpl> snackServiceProvider;

    public LiveViewModelFactory(LiveModule liveModule,
                                kg.a_2<SnackLiveRepositoryImpl> snackServiceProvider) {
        this.liveModule = liveModule;
        this.snackServiceProvider = snackServiceProvider;
    }

    @Override
    public SnackLiveApi get() {
        return provideViewModelFactory(liveModule, snackServiceProvider.get());
    }

    public static LiveViewModelFactory create(LiveModule liveModule,
                                              kg.a_2<SnackLiveRepositoryImpl> snackServiceProvider) {
        return new LiveViewModelFactory(liveModule, snackServiceProvider);
    }

    /**
     * The parameter name shadows the class name SnackLiveRepositoryImpl inside this method.
     */
    public static SnackLiveApi provideViewModelFactory(
            LiveModule liveModule, SnackLiveRepositoryImpl SnackLiveRepositoryImpl) {
        return fe.b_2.d(liveModule.provideRepository(SnackLiveRepositoryImpl));
    }
}
