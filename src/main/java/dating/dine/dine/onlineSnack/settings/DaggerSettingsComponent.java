/*
 * Builds and wires the dependencies of the online snack settings screen. The builder takes an
 * optional SettingsModule and a required DineAppComponent, and build() creates the component. The
 * component's constructor links providers in a chain. OkHttpClient, SharedPreferences and Context
 * come from the app component. The API client is built from the first two, the data source from
 * the API client and Context, and the repository from the data source. inject() then fills an
 * OnlineSnackSettingsViewModel's context, preference and repository fields. The API client and
 * repository are cached per component, so each built component holds its own single instances.
 */
package dating.dine.dine.onlineSnack.settings;

import android.content.Context;
import android.content.SharedPreferences;

import dating.dine.dine.common.DineAppComponent;
import dating.dine.dine.common.FireStoreModule;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import api.OnlineSnackService;

import okhttp3.OkHttpClient;

public final class DaggerSettingsComponent {
    public static SettingsComponentBuilder builder() {
        return new SettingsComponentBuilder();
    }

    public static final class SettingsComponentBuilder {
        /**
         * Stays null until module(...) is called; build() replaces null with a default instance.
         */
        private SettingsModule module;

        private DineAppComponent appComponent;

        private SettingsComponentBuilder() {
        }

        public SettingsComponentBuilder module(SettingsModule module) {
            // Passing null throws at once, so a null module at build time only means this method
            // was never called.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public SettingsComponentBuilder appComponent(DineAppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The module instance is only null-checked; the component does not use it.
         */
        @Deprecated
        public SettingsComponentBuilder fireStoreModule(FireStoreModule fireStoreModule) {
            Preconditions.checkNotNull(fireStoreModule);
            return this;
        }

        public SettingsComponent build() {
            // When module(...) was skipped, a SettingsModule built with its no-argument
            // constructor is used.
            if (module == null) {
                this.module = new SettingsModule();
            }
            // Throws IllegalStateException naming DineAppComponent if appComponent(...) was never
            // called, since this input has no default.
            Preconditions.checkBuilderRequirement(appComponent, DineAppComponent.class);
            return new SettingsComponentImpl(module, appComponent);
        }
    }

    private static final class SettingsComponentImpl implements SettingsComponent {


        private final DineAppComponent appComponent;

        private final SettingsComponentImpl self = this;

        private Provider<OkHttpClient> okHttpClientProvider;

        private Provider<SharedPreferences> preferencesProvider;

        /**
         * The DoubleCheck wrapper makes the first get() build the API client and every later get()
         * on this component return that same object.
         */
        private Provider<OnlineSnackService> apiClientProvider;

        private Provider<Context> contextProvider;

        /**
         * Not cached: each get() constructs a new SnackSettingsRepositoryImpl. It is read only by
         * the cached repository factory, so at most one is built per component.
         */
        private Provider<SnackSettingsRepositoryImpl> dataSourceProvider;

        private Provider<SnackSettingsRepository> repositoryProvider;

        private SettingsComponentImpl(SettingsModule settingsModule, DineAppComponent appComponentParam) {
            this.appComponent = appComponentParam;
            initialize(settingsModule, appComponentParam);
        }

        /**
         * Each provider is built from ones assigned on earlier lines. Moving a line above its
         * inputs would pass null providers into the factories, and their get() would then fail.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final SettingsModule settingsModule,
                                final DineAppComponent appComponentParam) {
            this.okHttpClientProvider = new OkHttpClientProvider(appComponentParam);
            this.preferencesProvider = new PreferencesProvider(appComponentParam);
            this.apiClientProvider = DoubleCheck.provider(ApiClientFactory.create(settingsModule, okHttpClientProvider, preferencesProvider));
            this.contextProvider = new ContextProvider(appComponentParam);
            this.dataSourceProvider = DataSourceFactory.create(apiClientProvider, contextProvider);
            // The repository is built lazily on the first injection, not here, and is then shared
            // by every view model injected through this component.
            this.repositoryProvider = DoubleCheck.provider(RepositoryFactory.create(settingsModule, dataSourceProvider));
        }

        @Override
        public void inject(OnlineSnackSettingsViewModel settings) {
            injectSettings(settings);
        }

        private OnlineSnackSettingsViewModel injectSettings(OnlineSnackSettingsViewModel instance) {
            // Context and preferences are asked from the app component on each injection and must
            // not be null. The repository, by contrast, is the component-wide cached instance.
            SettingsMembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(appComponent.context()));
            SettingsMembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preference()));
            SettingsMembersInjector.injectRepository(instance, repositoryProvider.get());
            return instance;
        }

        /**
         * Adapts the app component's okHttpClient() accessor to a Provider. It does no caching,
         * and get() throws if the accessor returns null.
         */
        private static final class OkHttpClientProvider implements Provider<OkHttpClient> {
            private final DineAppComponent appComponent;

            OkHttpClientProvider(DineAppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public OkHttpClient get() {
                return Preconditions.checkNotNullFromComponent(appComponent.okHttpClient());
            }
        }

        /**
         * Same adapter pattern for preference(): each get() asks the app component again and
         * rejects null.
         */
        private static final class PreferencesProvider implements Provider<SharedPreferences> {
            private final DineAppComponent appComponent;

            PreferencesProvider(DineAppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public SharedPreferences get() {
                return Preconditions.checkNotNullFromComponent(appComponent.preference());
            }
        }

        /**
         * Adapter for context(). The data source factory reads it once per data source it builds.
         */
        private static final class ContextProvider implements Provider<Context> {
            private final DineAppComponent appComponent;

            ContextProvider(DineAppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public Context get() {
                return Preconditions.checkNotNullFromComponent(appComponent.context());
            }
        }
    }
}
