/*
 * Builds FreeScheduleComponent through a Builder in which FreeScheduleModule and ApiModule fall
 * back to new instances and DineAppComponent must be supplied. The implementation memoizes the
 * ApiService, UserRepositoryImpl and UserRepository chain once per component. It builds the
 * auto-schedule select repository and the view model factory again on every inject call. Injection
 * writes only the fragment's viewModelFactory, which FreeScheduleFragment reads right after inject
 * to create its view model.
 */
package dating.dine.dine.autoschedule.freeschedule;

import android.content.SharedPreferences;

import app.injection.ApiModule;
import app.injection.ApiService;
import app.injection.ApiServiceFactory;
import app.injection.DataSourceFactory;
import app.injection.RepositoryFactory;
import app.injection.UserRepository;
import app.injection.UserRepositoryImpl;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import dating.dine.dine.autoschedule.view.AutoScheduleSelectRepositoryImpl;
import dating.dine.dine.common.DineAppComponent;
import okhttp3.OkHttpClient;

/**
 * Wires FreeScheduleFragment: the user repository chain of ApiModule plus the schedule and message
 * services of FreeScheduleModule, all on the app component's client and preferences.
 */
public final class DaggerFreeScheduleComponent {

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public FreeScheduleModule freeScheduleModule;
        public ApiModule apiModule;
        public DineAppComponent dineAppComponent;

        public Builder freeScheduleModule(FreeScheduleModule freeScheduleModule) {
            this.freeScheduleModule = Preconditions.checkNotNull(freeScheduleModule);
            return this;
        }

        public Builder apiModule(ApiModule apiModule) {
            this.apiModule = Preconditions.checkNotNull(apiModule);
            return this;
        }

        public Builder dineAppComponent(DineAppComponent dineAppComponent) {
            this.dineAppComponent = Preconditions.checkNotNull(dineAppComponent);
            return this;
        }

        public FreeScheduleComponent build() {
            if (freeScheduleModule == null) {
                this.freeScheduleModule = new FreeScheduleModule();
            }
            if (apiModule == null) {
                this.apiModule = new ApiModule();
            }
            // This is the only required part. Without dineAppComponent, build throws
            // IllegalStateException instead of using a default.
            Preconditions.checkBuilderRequirement(dineAppComponent, DineAppComponent.class);
            return new FreeScheduleComponentImpl(freeScheduleModule, apiModule, dineAppComponent);
        }
    }

    public static final class FreeScheduleComponentImpl implements FreeScheduleComponent {
        public final FreeScheduleModule freeScheduleModule;
        public final DineAppComponent dineAppComponent;
        public Provider<ApiService> apiServiceProvider;
        public Provider<UserRepositoryImpl> repositoryProvider;
        public Provider<UserRepository> userRepositoryProvider;

        public FreeScheduleComponentImpl(FreeScheduleModule freeScheduleModule, ApiModule apiModule,
                DineAppComponent dineAppComponent) {
            this.freeScheduleModule = freeScheduleModule;
            this.dineAppComponent = dineAppComponent;
            // These factories query the app component on each get() and throw if it returns null
            // rather than passing the null on.
            Factory<OkHttpClient> okHttpClientProvider =
                    () -> Preconditions.checkNotNullFromComponent(dineAppComponent.okHttpClient());
            Factory<SharedPreferences> preferenceProvider =
                    () -> Preconditions.checkNotNullFromComponent(dineAppComponent.preference());
            // Each provider receives the field assigned just before it, so these three assignments
            // must stay in this order. If they were moved, a factory would be given a null
            // provider.
            this.apiServiceProvider = DoubleCheck.provider(
                    ApiServiceFactory.create(apiModule, okHttpClientProvider, preferenceProvider));
            this.repositoryProvider = DoubleCheck.provider(RepositoryFactory.create(apiServiceProvider));
            this.userRepositoryProvider = DoubleCheck.provider(DataSourceFactory.create(apiModule, repositoryProvider));
        }

        @Override
        public void inject(FreeScheduleFragment view) {
            // Client and preferences are taken from the app component again here, not through the
            // memoized chain, and are passed to the module methods on every inject.
            OkHttpClient client = Preconditions.checkNotNullFromComponent(dineAppComponent.okHttpClient());
            SharedPreferences preference = Preconditions.checkNotNullFromComponent(dineAppComponent.preference());
            // The message service and auto-schedule API are requested from the module again on
            // every inject, and each inject wraps them in a new select repository. Only the user
            // repository is shared between injections of one component.
            AutoScheduleSelectRepositoryImpl selectRepository = new AutoScheduleSelectRepositoryImpl(
                    freeScheduleModule.provideMessageService(client, preference),
                    freeScheduleModule.provideAutoScheduleApi(client, preference));
            // The factory takes the memoized user repository, the select repository as passed
            // through provideAutoScheduleSelectRepository, and the same preferences. The fragment
            // may read viewModelFactory only after this assignment.
            view.viewModelFactory = freeScheduleModule.provideScheduleViewModelFactory(
                    userRepositoryProvider.get(),
                    freeScheduleModule.provideAutoScheduleSelectRepository(selectRepository),
                    preference);
        }
    }
}
