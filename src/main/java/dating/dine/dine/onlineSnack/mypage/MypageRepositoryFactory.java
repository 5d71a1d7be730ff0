package dating.dine.dine.onlineSnack.mypage;

/**
 * Produces OnlineSnackMyPageRepository from the module. Each get() first pulls a fresh value from
 * repositoryProvider.
 */
public final class MypageRepositoryFactory implements fe.c_2<OnlineSnackMyPageRepository> {

    public final OnlineSnackMyPageModule networkModule;

    public final kg.a_2<OnlineSnackRepositoryImpl> repositoryProvider;

    public  MypageRepositoryFactory(OnlineSnackMyPageModule networkModule,
                                    kg.a_2<OnlineSnackRepositoryImpl> repositoryProvider) {
        this.networkModule = networkModule;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public OnlineSnackMyPageRepository get() {
        return provideRepository(networkModule, repositoryProvider.get());
    }

    public static MypageRepositoryFactory create(OnlineSnackMyPageModule networkModule,
                                                 kg.a_2<OnlineSnackRepositoryImpl> repositoryProvider) {
        return new MypageRepositoryFactory(networkModule, repositoryProvider);
    }

    /**
     * The module's provideRepository result passes through fe.b_2.d before it is returned.
     */
    public static OnlineSnackMyPageRepository provideRepository(
            OnlineSnackMyPageModule networkModule, OnlineSnackRepositoryImpl onlineSnackRepository) {
        return fe.b_2.d(networkModule.provideRepository(onlineSnackRepository));
    }
}
