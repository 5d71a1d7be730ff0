/*
 * Builds the Dagger object graph that gives a SpecialRequestViewModel its context, shared
 * preferences, login repository and special-request repository. Callers go through builder(). The
 * two modules are optional and default to new instances, while a DineAppComponent is required and
 * supplies the OkHttp client, preferences and context. build() creates SpecialReqComponentImpl,
 * whose initialize wires providers so that the login API, login data source, login repository,
 * special-request service and special-request repository are each made at most once per component,
 * on first use. inject then writes all four values into the given view model.
 */
package dating.dine.dine.message.spreq;

import android.content.SharedPreferences;

import dating.dine.dine.common.DineAppComponent;
import dating.dine.dine.login.LoginApi;
import dating.dine.dine.login.LoginApiFactory;
import dating.dine.dine.login.LoginModule;
import dating.dine.dine.login.LoginRemoteDataSource;
import dating.dine.dine.login.LoginRepository;
import dating.dine.dine.login.LoginRepositoryFactory;
import dating.dine.dine.login.LoginServiceFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class DaggerSpecialReqComponent {
  private DaggerSpecialReqComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private LoginModule loginModule;

    private SpecialRequestModule specialRequestModule;

    private DineAppComponent dineAppComponent;

    private Builder() {
    }

    public Builder loginModule(LoginModule loginModule) {
      // A null module fails at once with NullPointerException. To get the default module, leave
      // the setter uncalled.
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder specialRequestModule(SpecialRequestModule specialRequestModule) {
      this.specialRequestModule = Preconditions.checkNotNull(specialRequestModule);
      return this;
    }

    public Builder dineAppComponent(DineAppComponent dineAppComponent) {
      this.dineAppComponent = Preconditions.checkNotNull(dineAppComponent);
      return this;
    }

    public SpecialReqComponent build() {
      // Both modules fall back to no-argument instances, so a caller passes one only to override
      // what it provides.
      if(loginModule == null) {
        this.loginModule = new LoginModule();
      }
      if(specialRequestModule == null) {
        this.specialRequestModule = new SpecialRequestModule();
      }
      // The parent component has no default. If dineAppComponent(...) was never called, build
      // throws IllegalStateException naming DineAppComponent.
      Preconditions.checkBuilderRequirement(dineAppComponent, DineAppComponent.class);
      return new SpecialReqComponentImpl(loginModule, specialRequestModule, dineAppComponent);
    }
  }

  public static final class SpecialReqComponentImpl implements SpecialReqComponent {
    private final SpecialReqComponentImpl specialReqComponentImpl = this;

    private Provider<LoginApi> provideApiClientProvider;

    private Provider<SpecialRequestService> provideApiClientProvider2;

    private Provider<LoginRemoteDataSource> loginRepositoryImplProvider;

    private Provider<SpecialRequestRepositoryImpl> specialRequestRepositoryImplProvider;

    private Provider<LoginRepository> provideLoginRepositoryProvider;

    private final DineAppComponent dineAppComponent;

    private Provider<OkHttpClient> okHttpClientProvider;

    private Provider<SharedPreferences> preferenceProvider;

    private Provider<SpecialRequestRepository> provideRepositoryProvider;

    private SpecialReqComponentImpl(LoginModule loginModuleParam,
        SpecialRequestModule specialRequestModuleParam, DineAppComponent dineAppComponentParam) {
      this.dineAppComponent = dineAppComponentParam;
      initialize(loginModuleParam, specialRequestModuleParam, dineAppComponentParam);
    }

    private void initialize(final LoginModule loginModuleParam,
        final SpecialRequestModule specialRequestModuleParam,
        final DineAppComponent dineAppComponentParam) {
      // These two providers do not cache: every get() asks the parent component again and throws
      // NullPointerException if it returns null.
      this.okHttpClientProvider = new OkHttpClientProvider(dineAppComponentParam);
      this.preferenceProvider = new PreferenceProvider(dineAppComponentParam);
      // Order matters because each factory needs its input providers to exist first. For example,
      // the OkHttp and preference providers must exist before both API clients, and the login API
      // before the login data source. DoubleCheck keeps the first result, so one login API and one
      // special-request service serve the whole component.
      this.provideApiClientProvider = DoubleCheck.provider(LoginApiFactory.create(loginModuleParam, okHttpClientProvider, preferenceProvider));
      this.loginRepositoryImplProvider = DoubleCheck.provider(LoginServiceFactory.create(provideApiClientProvider));
      this.provideLoginRepositoryProvider = DoubleCheck.provider(LoginRepositoryFactory.create(loginModuleParam, loginRepositoryImplProvider));
      this.provideApiClientProvider2 = DoubleCheck.provider(SpecialRequestModule_ProvideApiClientFactory.create(specialRequestModuleParam, okHttpClientProvider, preferenceProvider));
      // Left unwrapped, this factory would build a new impl on each get(). Its only reader is the
      // DoubleCheck below, so one impl is made per component.
      this.specialRequestRepositoryImplProvider = SpecialRequestRepositoryImpl_Factory.create(provideApiClientProvider2);
      this.provideRepositoryProvider = DoubleCheck.provider(SpecialRequestModule_ProvideRepositoryFactory.create(specialRequestModuleParam, specialRequestRepositoryImplProvider));
    }

    @Override
    public void inject(SpecialRequestViewModel specialRequestViewModel) {
      injectSpecialRequestViewModel(specialRequestViewModel);
    }

    /**
     * Context and preferences are read straight from dineAppComponent on each injection. The two
     * repositories come from DoubleCheck providers, so two view models injected by one component
     * share the same LoginRepository and SpecialRequestRepository.
     */
    private SpecialRequestViewModel injectSpecialRequestViewModel(
        SpecialRequestViewModel instance) {
      SpecialRequestViewModel_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(dineAppComponent.context()));
      SpecialRequestViewModel_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(dineAppComponent.preference()));
      SpecialRequestViewModel_MembersInjector.injectLoginRepository(instance, provideLoginRepositoryProvider.get());
      SpecialRequestViewModel_MembersInjector.injectSpecialRequestRepository(instance, provideRepositoryProvider.get());
      return instance;
    }

    public static final class OkHttpClientProvider implements Provider<OkHttpClient> {
      private final DineAppComponent dineAppComponent;

      public OkHttpClientProvider(DineAppComponent dineAppComponent) {
        this.dineAppComponent = dineAppComponent;
      }

      @Override
      public OkHttpClient get() {
        return Preconditions.checkNotNullFromComponent(dineAppComponent.okHttpClient());
      }
    }

    public static final class PreferenceProvider implements Provider<SharedPreferences> {
      private final DineAppComponent dineAppComponent;

      public PreferenceProvider(DineAppComponent dineAppComponent) {
        this.dineAppComponent = dineAppComponent;
      }

      @Override
      public SharedPreferences get() {
        return Preconditions.checkNotNullFromComponent(dineAppComponent.preference());
      }
    }
  }
}
