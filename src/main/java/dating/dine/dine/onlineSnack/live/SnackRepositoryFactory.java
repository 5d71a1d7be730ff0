package dating.dine.dine.onlineSnack.live;

import android.content.Context;

import api.OnlineSnackService;

import app.injection.ApiService;

/**
 * Builds SnackLiveRepositoryImpl from three providers. It keeps no instance, so every get() reads
 * all three providers again and returns a new object.
 */
public final class SnackRepositoryFactory implements fe.c_2<SnackLiveRepositoryImpl> {
    public final kg.a_2<OnlineSnackService> onlineSnackServiceProvider;

    public final kg.a_2<Context> contextProvider;

    public final kg.a_2<ApiService> apiServiceProvider;

    public SnackRepositoryFactory(kg.a_2<OnlineSnackService> onlineSnackServiceProvider,
                                  kg.a_2<Context> contextProvider,
                                  kg.a_2<ApiService> apiServiceProvider) {
        this.onlineSnackServiceProvider = onlineSnackServiceProvider;
        this.contextProvider = contextProvider;
        this.apiServiceProvider = apiServiceProvider;
    }


    @Override
    public SnackLiveRepositoryImpl get() {
        return provideSnackService(onlineSnackServiceProvider.get(), contextProvider.get(), apiServiceProvider.get());
    }

    public static SnackRepositoryFactory create(
            kg.a_2<OnlineSnackService> onlineSnackServiceProvider,
            kg.a_2<Context> contextProvider,
            kg.a_2<ApiService> apiServiceProvider) {
        return new SnackRepositoryFactory(onlineSnackServiceProvider, contextProvider, apiServiceProvider);
    }

    /**
     * Static path that bypasses the providers. It uses the same constructor and the same argument
     * order as get().
     */
    public static SnackLiveRepositoryImpl provideSnackService(OnlineSnackService onlineSnackService,
                                               Context context, ApiService apiService) {
        return new SnackLiveRepositoryImpl(onlineSnackService, context,  apiService);
    }
}
