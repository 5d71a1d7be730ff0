/*
 * Constructs an OnlineSnackRepositoryImpl from an OnlineSnackService and a Context supplied by
 * providers. Every get() resolves both and returns a new instance. Nothing is cached or
 * null-checked here, and a constructor result cannot be null.
 */
package dating.dine.dine.onlineSnack.mypage;

import android.content.Context;

import api.OnlineSnackService;
import javax.inject.Provider;

public final class MypageSnackFactory implements dagger.internal.Provider<OnlineSnackRepositoryImpl> {
    public final Provider<OnlineSnackService> onlineSnackServiceProvider;

    public final Provider<Context> contextProvider;

    public MypageSnackFactory(Provider<OnlineSnackService> onlineSnackServiceProvider,
                              Provider<Context> contextProvider) {
        this.onlineSnackServiceProvider = onlineSnackServiceProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public OnlineSnackRepositoryImpl get() {
        return provideSnack(onlineSnackServiceProvider.get(), contextProvider.get());
    }

    public static MypageSnackFactory create(
            Provider<OnlineSnackService> onlineSnackServiceProvider,
            Provider<Context> contextProvider) {
        return new MypageSnackFactory(onlineSnackServiceProvider, contextProvider);
    }

    /**
     * Static form for callers that already hold both values; the service is passed before the
     * context, in the constructor's parameter order.
     */
    public static OnlineSnackRepositoryImpl provideSnack(OnlineSnackService onlineSnackService,
                                               Context context) {
        return new OnlineSnackRepositoryImpl(onlineSnackService, context);
    }
}
