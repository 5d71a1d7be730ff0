/*
 * Wires the follower-list graph and fills the context, preferences and repository fields of a
 * FollowListViewModel. The Builder takes the app component, falls back to a new FollowListModule
 * in build(), and hands both to FollowerComponentImpl, whose initialize sets the providers once in
 * dependency order. The OnlineSnackService comes from the module through RepositoryProvider and is
 * cached by DoubleCheck. StoreProvider combines it with the app context into a
 * FollowListRepositoryImpl, and ServiceProvider turns that into a cached FollowListRepository. The
 * context, preference and client providers read the app component on every get.
 */
package dating.dine.dine.onlineSnack.follower;

import android.content.Context;
import android.content.SharedPreferences;

import api.OnlineSnackService;
import dating.dine.dine.common.DineAppComponent;
import dating.dine.dine.common.FireStoreModule;

import okhttp3.OkHttpClient;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

/**
 * Builds the follower-list graph from a DineAppComponent and a FollowListModule, and injects
 * FollowListViewModel.
 */
public final class DaggerFollowerComponent {
  public static Builder builder() {
    // The null only selects the FollowerHolder constructor, which ignores it and runs the
    // no-argument constructor.
    return new Builder(null);
  }

  public static final class Builder {
    /**
     * No setter fills this field, so unless it is assigned directly, build() always uses a new
     * FollowListModule.
     */
    public FollowListModule module;

    public DineAppComponent component;

    public Builder(FollowerHolder holder) {
      this();
    }

    /**
     * The module falls back to a fresh FollowListModule if it was never set. The app component has
     * no default and is only handed to Preconditions.checkBuilderRequirement with its class. A FireStoreModule is never stored.
     */
    public FollowListComponent build() {
      if (module == null) {
        module = new FollowListModule();
      }
      Preconditions.checkBuilderRequirement(component, DineAppComponent.class);
      // The trailing null picks the FollowerModuleHolder constructor, which ignores it.
      return new FollowerComponentImpl(module, component, null);
    }

    public Builder setComponent(DineAppComponent component) {
      // Null is rejected at once, so a null component at build time means this setter was never
      // called.
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * No-op apart from the null check: this component does not use the module.
     */
    @Deprecated
    public Builder setFireStoreModule(FireStoreModule fireStoreModule) {
      Preconditions.checkNotNull(fireStoreModule);
      return this;
    }

    public Builder() {
    }
  }

  public static final class FollowerComponentImpl implements FollowListComponent {
    public Provider<OkHttpClient> okHttpClientProvider;

    public Provider<SharedPreferences> preferenceProvider;

    public Provider<OnlineSnackService> onlineSnackServiceProvider;

    public Provider<Context> contextProvider;

    public Provider<FollowListRepositoryImpl> followListRepositoryImplProvider;

    public Provider<FollowListRepository> followListRepositoryProvider;

    public final FollowerComponentImpl followerComponentImpl = this;

    public final DineAppComponent dineAppComponent;

    public FollowerComponentImpl(FollowListModule module, DineAppComponent dineAppComponent) {
      this.dineAppComponent = dineAppComponent;
      initialize(module, dineAppComponent);
    }

    @Override
    public void inject(FollowListViewModel presenter) {
      injectFollowListPresenter(presenter);
    }

    public final void initialize(FollowListModule module, DineAppComponent dineAppComponent) {
      okHttpClientProvider = new OkHttpClientProvider(dineAppComponent);
      preferenceProvider = new PreferenceProvider(dineAppComponent);
      // The client and preference providers are assigned first because create stores them as
      // given. DoubleCheck keeps the first service, so those two are read once.
      onlineSnackServiceProvider = DoubleCheck.provider(
          RepositoryProvider.create(module, okHttpClientProvider, preferenceProvider));
      // This must be assigned before StoreProvider.create below, which captures it; assigning it
      // later would leave the store holding null.
      contextProvider = new ContextProvider(dineAppComponent);
      followListRepositoryImplProvider =
          StoreProvider.create(onlineSnackServiceProvider, contextProvider);
      // The store provider is uncached, but within this class only this DoubleCheck reads it, so
      // each component builds one FollowListRepositoryImpl.
      followListRepositoryProvider = DoubleCheck.provider(
          ServiceProvider.create(module, followListRepositoryImplProvider));
    }

    public final FollowListViewModel injectFollowListPresenter(FollowListViewModel instance) {
      // Context and preferences are read from the app component on each injection, not through the
      // cached graph. The repository is shared by all view models this component injects.
      FollowerInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(dineAppComponent.context()));
      FollowerInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(dineAppComponent.preference()));
      FollowerInjector.injectService(instance, followListRepositoryProvider.get());
      return instance;
    }

    public FollowerComponentImpl(FollowListModule module, DineAppComponent dineAppComponent,
        FollowerModuleHolder holder) {
      this(module, dineAppComponent);
    }

    public static final class OkHttpClientProvider implements Provider<OkHttpClient> {
      public final DineAppComponent dineAppComponent;

      public OkHttpClientProvider(DineAppComponent dineAppComponent) {
        this.dineAppComponent = dineAppComponent;
      }

      @Override
      public OkHttpClient get() {
        return Preconditions.checkNotNullFromComponent(dineAppComponent.okHttpClient());
      }
    }

    public static final class PreferenceProvider implements Provider<SharedPreferences> {
      public final DineAppComponent dineAppComponent;

      public PreferenceProvider(DineAppComponent dineAppComponent) {
        this.dineAppComponent = dineAppComponent;
      }

      @Override
      public SharedPreferences get() {
        return Preconditions.checkNotNullFromComponent(dineAppComponent.preference());
      }
    }

    public static final class ContextProvider implements Provider<Context> {
      public final DineAppComponent dineAppComponent;

      public ContextProvider(DineAppComponent dineAppComponent) {
        this.dineAppComponent = dineAppComponent;
      }

      @Override
      public Context get() {
        // A null context from the app component fails here, at the first get, not when the
        // provider is built.
        return Preconditions.checkNotNullFromComponent(dineAppComponent.context());
      }
    }
  }
}
