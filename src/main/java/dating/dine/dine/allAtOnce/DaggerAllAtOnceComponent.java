/*
 * Builds the component that supplies AllAtOnceViewModel with a context, preferences and a user
 * repository. The Builder accepts an optional ApiModule, which is replaced by a new one when
 * absent, and a required DineAppComponent. The component's constructor chains the ApiService,
 * UserRepositoryImpl and UserRepository providers, each wrapped so that it is created once per
 * component. inject reads context and preferences from the app component on every call.
 */
package dating.dine.dine.allAtOnce;

import android.content.SharedPreferences;

import app.injection.ApiModule;
import app.injection.ApiService;
import app.injection.ApiServiceFactory;
import app.injection.DataSourceFactory;
import app.injection.RepositoryFactory;
import app.injection.UserRepository;
import app.injection.UserRepositoryImpl;
import dating.dine.dine.common.DineAppComponent;

import okhttp3.OkHttpClient;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Entry point for building an AllAtOnceComponent through its Builder.
 */
public final class DaggerAllAtOnceComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public ApiModule apiModule;

    public DineAppComponent appComponent;

    public Builder() {
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder appComponent(DineAppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AllAtOnceComponent build() {
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      // Unlike apiModule, appComponent has no default, so build throws IllegalStateException
      // naming DineAppComponent if it was never set.
      Preconditions.checkBuilderRequirement(appComponent, DineAppComponent.class);
      return new AllAtOnceComponentImpl(apiModule, appComponent);
    }
  }

  public static final class AllAtOnceComponentImpl implements AllAtOnceComponent {
    public final DineAppComponent appComponent;

    public Provider<UserRepository> userRepositoryProvider;

    public AllAtOnceComponentImpl(ApiModule apiModule, DineAppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      // These lambdas ask the app component on each get(), and checkNotNullFromComponent throws
      // when it returns null.
      Provider<OkHttpClient> okHttpClientProvider = () -> Preconditions.checkNotNullFromComponent(appComponentParam.okHttpClient());
      Provider<SharedPreferences> preferencesProvider = () -> Preconditions.checkNotNullFromComponent(appComponentParam.preference());
      // DoubleCheck memoizes, so the first get() builds the value and later calls on this
      // component return the same one. Each provider wraps the one built just before, so this
      // order of creation is required.
      Provider<ApiService> apiServiceProvider = DoubleCheck.provider(ApiServiceFactory.create(apiModule, okHttpClientProvider, preferencesProvider));
      Provider<UserRepositoryImpl> userRepositoryImplProvider = DoubleCheck.provider(RepositoryFactory.create(apiServiceProvider));
      this.userRepositoryProvider = DoubleCheck.provider(DataSourceFactory.create(apiModule, userRepositoryImplProvider));
    }

    @Override
    public void inject(AllAtOnceViewModel viewModel) {
      viewModel.context = Preconditions.checkNotNullFromComponent(appComponent.context());
      viewModel.preference = Preconditions.checkNotNullFromComponent(appComponent.preference());
      // Context and preferences are fetched again on each inject, while the repository comes from
      // the memoized chain and is shared by every view model this component injects.
      viewModel.userRepository = userRepositoryProvider.get();
    }
  }
}
