/*
 * Wires the guest visit object graph and injects it into GuestVisitViewModel. The Builder takes a
 * required DineAppComponent and an optional GuestVisitModule. GuestVisitComponentImpl wraps the
 * app component's OkHttpClient, SharedPreferences and Context accessors as providers, feeds them
 * through GuestRetrofitFactory and LocalRepositoryFactory, and ends in a memoized
 * GuestVisitRepository. onAction then writes the preferences and that repository into the view
 * model.
 */
package dating.dine.dine.onlineSnack.guestVisit;

import android.content.Context;
import android.content.SharedPreferences;

import api.OnlineSnackService;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dating.dine.dine.common.DineAppComponent;
import dating.dine.dine.common.FireStoreModule;

import okhttp3.OkHttpClient;

public final class GuestVisitComponent {
  public static Builder builder() {
    return new Builder(null);
  }

  public static final class GuestVisitComponentImpl implements GuestVisitListener {
    public final GuestVisitComponentImpl self = this;

    public Provider<OkHttpClient> okHttpClientProvider;

    public Provider<SharedPreferences> preferencesProvider;

    public Provider<OnlineSnackService> retrofit;

    public Provider<Context> contextProvider;

    public Provider<GuestVisitRepositoryImpl> repositoryProvider;

    public Provider<GuestVisitRepository> sessionProvider;

    public final DineAppComponent component;

    public GuestVisitComponentImpl(GuestVisitModule guestVisitModule, DineAppComponent
        component) {
      this.component = component;
      initialize(guestVisitModule, component);
    }

    public GuestVisitComponentImpl(GuestVisitModule guestVisitModule, DineAppComponent component,
        GuestVisitHolder holder) {
      this(guestVisitModule, component);
    }

    public final void initialize(final GuestVisitModule guestVisitModule,
        final DineAppComponent component) {
      // Assignment order matters because each create call captures the provider fields as they are
      // at that moment. For example, moving the retrofit line below LocalRepositoryFactory.create
      // would hand that factory null.
      this.okHttpClientProvider = new OkHttpClientProvider(component);
      this.preferencesProvider = new SharedPreferencesProvider(component);
      // DoubleCheck memoizes the service, so the module builds it at most once per component.
      this.retrofit = DoubleCheck.provider(GuestRetrofitFactory
          .create(guestVisitModule, okHttpClientProvider,
              preferencesProvider));
      this.contextProvider = new ContextProvider(component);
      // Not memoized: each get() builds a new GuestVisitRepositoryImpl. Within this class only the
      // cached sessionProvider reads it, so that path builds one impl per component.
      this.repositoryProvider = LocalRepositoryFactory.create(retrofit, contextProvider);
      // On the first sessionProvider.get(), GuestRepositoryFactory calls repositoryProvider.get(),
      // which calls retrofit.get() and contextProvider.get(). A second get() returns the cached
      // repository without touching any of them.
      this.sessionProvider = DoubleCheck.provider(GuestRepositoryFactory
          .create(guestVisitModule, repositoryProvider));
    }

    @Override
    public void onAction(GuestVisitViewModel mainActivity) {
      injectFields(mainActivity);
    }

    public final GuestVisitViewModel injectFields(GuestVisitViewModel instance) {
      // Preferences come straight from component.preference() rather than through
      // preferencesProvider. A null there throws NullPointerException before the session is set.
      SettingsInjector.setPreferences(instance, Preconditions.checkNotNullFromComponent(component.preference()));
      SettingsInjector.setSession(instance, sessionProvider.get());
      return instance;
    }

    /**
     * This is a pass-through provider: every get() calls the app component again and rejects a
     * null result with NullPointerException.
     */
    public static final class OkHttpClientProvider implements Provider<OkHttpClient> {
      public final DineAppComponent component;

      public OkHttpClientProvider(DineAppComponent component) {
        this.component = component;
      }

      @Override
      public OkHttpClient get() {
        return Preconditions.checkNotNullFromComponent(component.okHttpClient());
      }
    }

    public static final class SharedPreferencesProvider implements Provider<SharedPreferences> {
      public final DineAppComponent component;

      public SharedPreferencesProvider(DineAppComponent component) {
        this.component = component;
      }

      @Override
      public SharedPreferences get() {
        return Preconditions.checkNotNullFromComponent(component.preference());
      }
    }

    public static final class ContextProvider implements Provider<Context> {
      public final DineAppComponent component;

      public ContextProvider(DineAppComponent component) {
        this.component = component;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(component.context());
      }
    }
  }

  public static final class Builder {
    public GuestVisitModule guestVisitModule;

    public DineAppComponent component;

    public Builder() {
    }

    public Builder(GuestVisitMarker marker) {
      this();
    }

    public Builder setModule(GuestVisitModule module) {
      this.guestVisitModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setComponent(DineAppComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * @deprecated The module instance is not used by the component; it is only checked for null.
     */
    @Deprecated
    public Builder setFireStoreModule(FireStoreModule firestoreModule) {
      Preconditions.checkNotNull(firestoreModule);
      return this;
    }

    /**
     * Only the DineAppComponent is mandatory. checkBuilderRequirement throws IllegalStateException
     * when setComponent was never called, while a missing module is replaced by a default one.
     */
    public GuestVisitListener build() {
      if (guestVisitModule == null) {
        this.guestVisitModule = new GuestVisitModule();
      }
      Preconditions.checkBuilderRequirement(component, DineAppComponent.class);
      return new GuestVisitComponentImpl(guestVisitModule, component, null);
    }
  }
}
