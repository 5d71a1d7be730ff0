package dating.dine.dine.onlineSnack.follower;

import android.content.Context;
import android.content.SharedPreferences;

import api.OnlineSnackService;
import dating.dine.dine.common.DineAppComponent;
import dating.dine.dine.common.FireStoreModule;

import okhttp3.OkHttpClient;

/**
 * Builds the follower-list graph from a DineAppComponent and a FollowListModule, and injects
 * FollowListPresenter.
 */
public final class DaggerFollowerComponent {
  public static Builder builder() {
    // The holder argument is ignored, so passing null here is fine.
    return new Builder(null);
  }

  public static final class Builder {
    public FollowListModule module;

    public DineAppComponent component;

    public Builder(FollowerHolder holder) {
      this();
    }

    /**
     * The module falls back to a fresh FollowListModule if it was never set. The app component has
     * no default and is only handed to fe.b_2.a with its class. A FireStoreModule is never stored.
     */
    public FollowerComponent build() {
      if (module == null) {
        module = new FollowListModule();
      }
      fe.b_2.a(component, DineAppComponent.class);
      return new FollowerComponentImpl(module, component, null);
    }

    public Builder setComponent(DineAppComponent component) {
      this.component = fe.b_2.b(component);
      return this;
    }

    /**
     * No-op apart from the null check: this component does not use the module.
     */
    @Deprecated
    public Builder setFireStoreModule(FireStoreModule fireStoreModule) {
      fe.b_2.b(fireStoreModule);
      return this;
    }

    public Builder() {
    }
  }

  public static final class FollowerComponentImpl implements FollowerComponent {
    public fe.c_2<OkHttpClient> okHttpClientProvider;

    public fe.c_2<SharedPreferences> preferenceProvider;

    public fe.c_2<OnlineSnackService> onlineSnackServiceProvider;

    public fe.c_2<Context> contextProvider;

    public fe.c_2<FollowListRepositoryImpl> followListRepositoryImplProvider;

    public fe.c_2<FollowListRepository> followListRepositoryProvider;

    public final FollowerComponentImpl followerComponentImpl = this;

    public final DineAppComponent dineAppComponent;

    public FollowerComponentImpl(FollowListModule module, DineAppComponent dineAppComponent) {
      this.dineAppComponent = dineAppComponent;
      initialize(module, dineAppComponent);
    }

    @Override
    public void inject(FollowListPresenter presenter) {
      injectFollowListPresenter(presenter);
    }

    /**
     * Order matters. The service and context providers must both be assigned before
     * StoreProvider.create reads them, and the store provider must be assigned before
     * ServiceProvider.create. Otherwise null would be stored and get() would fail later.
     */
    public final void initialize(FollowListModule module, DineAppComponent dineAppComponent) {
      okHttpClientProvider = new OkHttpClientProvider(dineAppComponent);
      preferenceProvider = new PreferenceProvider(dineAppComponent);
      onlineSnackServiceProvider = fe.a_2.a(
          RepositoryProvider.create(module, okHttpClientProvider, preferenceProvider));
      contextProvider = new ContextProvider(dineAppComponent);
      followListRepositoryImplProvider =
          StoreProvider.create(onlineSnackServiceProvider, contextProvider);
      followListRepositoryProvider = fe.a_2.a(
          ServiceProvider.create(module, followListRepositoryImplProvider));
    }

    /**
     * Context and preferences come straight from the app component. The repository runs through
     * the service, FollowListRepositoryImpl built with the context, and then the module's
     * provideFollowListRepository.
     */
    public final FollowListPresenter injectFollowListPresenter(FollowListPresenter instance) {
      FollowerInjector.injectContext(instance, fe.b_2.c(dineAppComponent.context()));
      FollowerInjector.injectPreferences(instance, fe.b_2.c(dineAppComponent.preference()));
      FollowerInjector.injectService(instance, followListRepositoryProvider.get());
      return instance;
    }

    public FollowerComponentImpl(FollowListModule module, DineAppComponent dineAppComponent,
        FollowerModuleHolder holder) {
      this(module, dineAppComponent);
    }

    /**
     * Asks the app component again on every get() and keeps no instance of its own.
     */
    public static final class OkHttpClientProvider implements fe.c_2<OkHttpClient> {
      public final DineAppComponent dineAppComponent;

      public OkHttpClientProvider(DineAppComponent dineAppComponent) {
        this.dineAppComponent = dineAppComponent;
      }

      @Override
      public OkHttpClient get() {
        return fe.b_2.c(dineAppComponent.okHttpClient());
      }
    }

    public static final class PreferenceProvider implements fe.c_2<SharedPreferences> {
      public final DineAppComponent dineAppComponent;

      public PreferenceProvider(DineAppComponent dineAppComponent) {
        this.dineAppComponent = dineAppComponent;
      }

      @Override
      public SharedPreferences get() {
        return fe.b_2.c(dineAppComponent.preference());
      }
    }

    /**
     * The only provider here that feeds the store. Each get() asks the app component again.
     */
    public static final class ContextProvider implements fe.c_2<Context> {
      public final DineAppComponent dineAppComponent;

      public ContextProvider(DineAppComponent dineAppComponent) {
        this.dineAppComponent = dineAppComponent;
      }

      @Override
      public Context get() {
        return fe.b_2.c(dineAppComponent.context());
      }
    }
  }
}
