/*
 * Wires the tutorial screen's dependencies. The builder takes an optional
 * OnlineSnackTutorialModule and a required DineAppComponent, and build() creates the component.
 * The component links providers from the app component's OkHttpClient and SharedPreferences to a
 * cached API client, then to an OnlineSnackTutorialRepositoryImpl, then to a cached repository.
 * inject() fills a SnackTutorialPresenter's preference and repository fields. No Context is taken
 * from the app component in this graph.
 */
package dating.dine.dine.onlineSnack.tutorial;

import android.content.SharedPreferences;

import dating.dine.dine.common.DineAppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import api.OnlineSnackService;

import okhttp3.OkHttpClient;

public final class DaggerOnlineSnackTutorialComponent {
    public static TutorialComponentBuilder builder() {
        return new TutorialComponentBuilder();
    }

    public static final class TutorialComponentBuilder {
        private OnlineSnackTutorialModule module;

        private DineAppComponent appComponent;

        private TutorialComponentBuilder() {
        }

        public TutorialComponentBuilder module(OnlineSnackTutorialModule module) {
            // Null is rejected at once, so the default module below applies only when this method
            // is never called.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public TutorialComponentBuilder appComponent(DineAppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public OnlineSnackTutorialComponent build() {
            // If no module was supplied, build() creates a default one with the no-argument
            // constructor.
            if (module == null) {
                this.module = new OnlineSnackTutorialModule();
            }
            // Throws IllegalStateException when appComponent(...) was skipped, because every
            // provider below reads from it.
            Preconditions.checkBuilderRequirement(appComponent, DineAppComponent.class);
            return new TutorialComponent(module, appComponent);
        }
    }

    private static final class TutorialComponent implements OnlineSnackTutorialComponent {


        private final DineAppComponent appComponent;

        private final TutorialComponent self = this;

        private Provider<OkHttpClient> okHttpClientProvider;

        private Provider<SharedPreferences> preferencesProvider;

        private Provider<OnlineSnackService> apiClientProvider;

        /**
         * Unscoped, but read only by the cached repository factory, so at most one data source is
         * built per component.
         */
        private Provider<OnlineSnackTutorialRepositoryImpl> dataSourceProvider;

        private Provider<OnlineSnackTutorialRepository> repositoryProvider;

        private TutorialComponent(OnlineSnackTutorialModule onlineSnackTutorialModule,
                                  DineAppComponent appComponentParam) {
            this.appComponent = appComponentParam;
            initialize(onlineSnackTutorialModule, appComponentParam);
        }

        /**
         * The order follows the dependencies: each factory receives providers assigned on the
         * lines above it, and reordering would hand it null.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final OnlineSnackTutorialModule onlineSnackTutorialModule,
                                final DineAppComponent appComponentParam) {
            this.okHttpClientProvider = new OkHttpClientProvider(appComponentParam);
            this.preferencesProvider = new PreferencesProvider(appComponentParam);
            this.apiClientProvider = DoubleCheck.provider(ApiClientFactory.create(onlineSnackTutorialModule, okHttpClientProvider, preferencesProvider));
            this.dataSourceProvider = DataSourceFactory.create(apiClientProvider);
            this.repositoryProvider = DoubleCheck.provider(RepositoryFactory.create(onlineSnackTutorialModule, dataSourceProvider));
        }

        @Override
        public void inject(SnackTutorialPresenter tutorial) {
            injectTutorial(tutorial);
        }

        private SnackTutorialPresenter injectTutorial(SnackTutorialPresenter instance) {
            // Preferences are asked from the app component on each injection and must be non-null.
            // The repository is the cached one, so every presenter injected here shares it.
            TutorialMembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preference()));
            TutorialMembersInjector.injectRepository(instance, repositoryProvider.get());
            return instance;
        }

        /**
         * Exposes the app component's okHttpClient() as a Provider, asking again on each get() and
         * throwing on null.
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
         * Exposes preference() the same way, uncached and null-checked.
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
    }
}
