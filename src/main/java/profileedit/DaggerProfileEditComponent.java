/*
 * Builds the object graph for a ProfileEditViewModel. The Builder collects an ApiModule and a
 * DineAppComponent, and build() creates a ProfileEditComponentImpl. That constructor chains the
 * app component's client and preferences into an ApiService, then a UserRepositoryImpl, then a
 * UserRepository. Each of those three is wrapped in DoubleCheck, so one component creates each at
 * most once, and inject hands that single UserRepository to the view model.
 */
package profileedit;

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
import dating.dine.dine.common.DineAppComponent;
import dating.dine.dine.verification.ProfileEditViewModel;
import dating.dine.dine.verification.VerificationViewMembersInjector;
import okhttp3.OkHttpClient;

/**
 * Wires the verification screen's ProfileEditViewModel: only its user repository, built on the
 * app component's client and preferences.
 */
public final class DaggerProfileEditComponent {

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public ApiModule profileEditModule;
        public DineAppComponent dineAppComponent;

        /**
         * The setters reject null at once through checkNotNull, rather than failing later in
         * build().
         */
        public Builder profileEditModule(ApiModule profileEditModule) {
            this.profileEditModule = Preconditions.checkNotNull(profileEditModule);
            return this;
        }

        public Builder dineAppComponent(DineAppComponent dineAppComponent) {
            this.dineAppComponent = Preconditions.checkNotNull(dineAppComponent);
            return this;
        }

        public ProfileEditComponentImpl build() {
            // The module is optional: a default ApiModule is made when none was set.
            if (profileEditModule == null) {
                this.profileEditModule = new ApiModule();
            }
            // The app component is required, and build() throws if dineAppComponent was never
            // called.
            Preconditions.checkBuilderRequirement(dineAppComponent, DineAppComponent.class);
            return new ProfileEditComponentImpl(profileEditModule, dineAppComponent);
        }
    }

    public static final class ProfileEditComponentImpl {
        public final Provider<UserRepository> userRepositoryProvider;

        public ProfileEditComponentImpl(ApiModule module, DineAppComponent dineAppComponent) {
            // These lambdas ask the app component on each call and throw if it returns null. They
            // are not cached, but the ApiService built from them is.
            Factory<OkHttpClient> okHttpClientProvider =
                    () -> Preconditions.checkNotNullFromComponent(dineAppComponent.okHttpClient());
            Factory<SharedPreferences> preferenceProvider =
                    () -> Preconditions.checkNotNullFromComponent(dineAppComponent.preference());
            // With DoubleCheck, the first get() builds the value and later calls return that same
            // one, also across threads. This makes the service, repository and user repository
            // single instances within this component.
            Provider<ApiService> apiServiceProvider = DoubleCheck.provider(
                    ApiServiceFactory.create(module, okHttpClientProvider, preferenceProvider));
            Provider<UserRepositoryImpl> repositoryProvider = DoubleCheck.provider(RepositoryFactory.create(apiServiceProvider));
            // userRepositoryProvider is public and final, so other code can read the same scoped
            // repository.
            this.userRepositoryProvider = DoubleCheck.provider(DataSourceFactory.create(module, repositoryProvider));
        }

        public void inject(ProfileEditViewModel viewModel) {
            // Every inject through this component passes the same cached repository, because the
            // provider is scoped.
            VerificationViewMembersInjector.setService(viewModel, userRepositoryProvider.get());
        }
    }
}
