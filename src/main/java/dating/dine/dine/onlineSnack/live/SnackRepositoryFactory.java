/*
 * Builds a SnackLiveRepositoryImpl from an OnlineSnackService, a Context and an ApiService, each
 * taken from its own provider. It calls the constructor directly, so the result can never be null
 * and needs no check. Nothing is cached: every get() resolves all three providers and returns a
 * new instance.
 */
package dating.dine.dine.onlineSnack.live;

import android.content.Context;

import api.OnlineSnackService;

import app.injection.ApiService;
import javax.inject.Provider;

public final class SnackRepositoryFactory implements dagger.internal.Provider<SnackLiveRepositoryImpl> {
    public final Provider<OnlineSnackService> onlineSnackServiceProvider;

    public final Provider<Context> contextProvider;

    public final Provider<ApiService> apiServiceProvider;

    public SnackRepositoryFactory(Provider<OnlineSnackService> onlineSnackServiceProvider,
                                  Provider<Context> contextProvider,
                                  Provider<ApiService> apiServiceProvider) {
        this.onlineSnackServiceProvider = onlineSnackServiceProvider;
        this.contextProvider = contextProvider;
        this.apiServiceProvider = apiServiceProvider;
    }


    /**
     * Arguments are resolved left to right: the service, then the context, then the API service.
     */
    @Override
    public SnackLiveRepositoryImpl get() {
        return provideSnackService(onlineSnackServiceProvider.get(), contextProvider.get(), apiServiceProvider.get());
    }

    public static SnackRepositoryFactory create(
            Provider<OnlineSnackService> onlineSnackServiceProvider,
            Provider<Context> contextProvider,
            Provider<ApiService> apiServiceProvider) {
        return new SnackRepositoryFactory(onlineSnackServiceProvider, contextProvider, apiServiceProvider);
    }

    /**
     * Static path for callers that already hold the three values; it also constructs a fresh
     * object on every call.
     */
    public static SnackLiveRepositoryImpl provideSnackService(OnlineSnackService onlineSnackService,
                                               Context context, ApiService apiService) {
        return new SnackLiveRepositoryImpl(onlineSnackService, context,  apiService);
    }
}
