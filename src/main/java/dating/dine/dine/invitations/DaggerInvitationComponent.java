/*
 * Builds the graph for the invitation screen and fills an InvitationViewModel's fields from it.
 * build() needs a DineAppComponent and supplies default InvitationModule and LoginModule objects
 * when they are absent. initialize then wires two parallel chains from the app component's
 * OkHttpClient and SharedPreferences: InvitationService to InvitationRepositoryImpl to
 * InvitationRepository, and LoginApi to LoginRemoteDataSource to LoginRepository. inject hands
 * both repositories plus the app's context and preferences to the view model. The login chain
 * reuses the login package's factories, but its objects are cached per invitation component and
 * are distinct from those a DaggerLoginComponent creates.
 */
package dating.dine.dine.invitations;

import android.content.SharedPreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import dating.dine.dine.common.DineAppComponent;
import dating.dine.dine.login.LoginApi;
import dating.dine.dine.login.LoginApiFactory;
import dating.dine.dine.login.LoginModule;
import dating.dine.dine.login.LoginRemoteDataSource;
import dating.dine.dine.login.LoginRepository;
import dating.dine.dine.login.LoginRepositoryFactory;
import dating.dine.dine.login.LoginServiceFactory;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerInvitationComponent {
  // The null marker leaves all three builder fields null.
  public static Builder builder() {
    return new Builder(null);
  }

  // Each instance caches its own service, repositories and login objects, and view models injected
  // by the same instance share them.
  public static final class InvitationsComponentImpl implements InvitationComponent {
    public final InvitationsComponentImpl invitationsComponentImpl = this;

    public final DineAppComponent appComponent;

    /**
     * Uncached. Each of the two API factories calls get() once when it is first used, so the app
     * component is asked once per API built.
     */
    public Provider<OkHttpClient> okHttpClientProvider;

    public Provider<SharedPreferences> sharedPreferencesProvider;

    public Provider<InvitationService> apiProvider;

    /**
     * Not wrapped in DoubleCheck. The cached repositoryProvider reads it only once, which gives
     * one InvitationRepositoryImpl per component.
     */
    public Provider<InvitationRepositoryImpl> dataSourceProvider;

    public Provider<InvitationRepository> repositoryProvider;

    public Provider<LoginApi> loginApiProvider;

    public Provider<LoginRemoteDataSource> loginRemoteDataSourceProvider;

    public Provider<LoginRepository> loginRepositoryProvider;

    public InvitationsComponentImpl(InvitationModule invitationModuleParam,
        LoginModule loginModuleParam, DineAppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      initialize(invitationModuleParam, loginModuleParam, appComponentParam);
    }

    /**
     * Providers are built in dependency order, because each create call receives fields assigned
     * on earlier lines. Moving a line up would hand a factory a null.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final InvitationModule invitationModuleParam,
                                 final LoginModule loginModuleParam,
                                 final DineAppComponent appComponentParam) {
      this.okHttpClientProvider = new OkHttpClientProvider(appComponentParam);
      this.sharedPreferencesProvider = new SharedPreferencesProvider(appComponentParam);
      this.apiProvider = DoubleCheck.provider(InvitationsApiFactory.create(invitationModuleParam, okHttpClientProvider, sharedPreferencesProvider));
      this.dataSourceProvider = InvitationsDataSourceFactory.create(apiProvider);
      this.repositoryProvider = DoubleCheck.provider(InvitationsRepositoryFactory.create(invitationModuleParam, dataSourceProvider));
      // The login chain starts here and shares only the two app-component providers with the
      // invitation chain.
      this.loginApiProvider = DoubleCheck.provider(LoginApiFactory.create(loginModuleParam, okHttpClientProvider, sharedPreferencesProvider));
      // Cached, unlike the invitation data source above; its only reader is the cached login
      // repository.
      this.loginRemoteDataSourceProvider = DoubleCheck.provider(LoginServiceFactory.create(loginApiProvider));
      this.loginRepositoryProvider = DoubleCheck.provider(LoginRepositoryFactory.create(loginModuleParam, loginRemoteDataSourceProvider));
    }

    @Override
    public void inject(InvitationViewModel invitationActivity) {
      injectActivity(invitationActivity);
    }

    /**
     * Both repositories are set before the app component is read. A null context or preferences
     * therefore throws NullPointerException with the repositories already assigned.
     */
    public final InvitationViewModel injectActivity(InvitationViewModel instance) {
      // The first call resolves the invitation chain: the module's service, then the repository
      // implementation, then the repository.
      InvitationsActivityMembersInjector.injectRepository(instance, repositoryProvider.get());
      // Puts the cached LoginRepository into the view model's loginRepository field through the
      // setter named injectService.
      InvitationsActivityMembersInjector.injectService(instance, loginRepositoryProvider.get());
      InvitationsActivityMembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(appComponent.context()));
      InvitationsActivityMembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preference()));
      return instance;
    }

    // The marker argument is unused; it only selects this overload.
    public InvitationsComponentImpl(InvitationModule invitationModuleParam,
        LoginModule loginModuleParam, DineAppComponent appComponentParam, InvitationsStubTwo stubTwo) {
      this(invitationModuleParam, loginModuleParam, appComponentParam);
    }

    /**
     * Reads the app component on every get() and throws NullPointerException on null, like the
     * OkHttp adapter below.
     */
    public static final class SharedPreferencesProvider implements Provider<SharedPreferences> {
      public final DineAppComponent appComponent;

      public SharedPreferencesProvider(DineAppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public SharedPreferences get() {
        return Preconditions.checkNotNullFromComponent(appComponent.preference());
      }
    }

    public static final class OkHttpClientProvider implements Provider<OkHttpClient> {
      public final DineAppComponent appComponent;

      public OkHttpClientProvider(DineAppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public OkHttpClient get() {
        return Preconditions.checkNotNullFromComponent(appComponent.okHttpClient());
      }
    }
  }

  public static final class Builder {
    public InvitationModule invitationModule;

    public LoginModule loginModule;
    public DineAppComponent appComponent;

    public Builder() {
    }

    // The marker argument is unused; it only selects this overload.
    public Builder(InvitationsStub stub) {
      this();
    }

    public Builder invitationModule(InvitationModule invitationModule) {
      this.invitationModule = Preconditions.checkNotNull(invitationModule);
      return this;
    }

    /**
     * In this builder the app component setter is named dineAppComponent, not appComponent.
     */
    public Builder dineAppComponent(DineAppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Defaults are created per build when nothing was set, so two builders left empty share no
     * module objects. Only the app component is required; without it, checkBuilderRequirement
     * throws IllegalStateException.
     */
    public InvitationComponent build() {
      if (invitationModule == null) {
        this.invitationModule = new InvitationModule();
      }
      // This builder has no setter method for loginModule, so a new LoginModule is used unless the
      // public field was assigned directly.
      if (loginModule == null) {
        this.loginModule = new LoginModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, DineAppComponent.class);
      return new InvitationsComponentImpl(invitationModule, loginModule, appComponent, null);
    }
  }
}
