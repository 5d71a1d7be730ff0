package dating.dine.dine.onlineSnack.mypage;

import android.content.Context;

import api.OnlineSnackService;

/**
 * Builds OnlineSnackRepositoryImpl from two providers. It keeps no instance, so every get() reads
 * both providers and returns a new object.
 */
public final class MypageSnackFactory implements fe.c_2<OnlineSnackRepositoryImpl> {
    public final kg.a_2<OnlineSnackService> onlineSnackServiceProvider;

    public final kg.a_2<Context> contextProvider;

    public MypageSnackFactory(kg.a_2<OnlineSnackService> onlineSnackServiceProvider,
                              kg.a_2<Context> contextProvider) {
        this.onlineSnackServiceProvider = onlineSnackServiceProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public OnlineSnackRepositoryImpl get() {
        return provideSnack(onlineSnackServiceProvider.get(), contextProvider.get());
    }

    public static MypageSnackFactory create(
            kg.a_2<OnlineSnackService> onlineSnackServiceProvider,
            kg.a_2<Context> contextProvider) {
        return new MypageSnackFactory(onlineSnackServiceProvider, contextProvider);
    }

    /**
     * Static path that bypasses the providers. It takes the same arguments in the same order as
     * the constructor.
     */
    public static OnlineSnackRepositoryImpl provideSnack(OnlineSnackService onlineSnackService,
                                               Context context) {
        return new OnlineSnackRepositoryImpl(onlineSnackService, context);
    }
}
