/*
 * Builds the object graph for the match screens and fills the repository fields of the two match
 * view models. The builder collects a required DineAppComponent and a MatchModule, which defaults
 * to a new one, and build() passes both to MatchComponentImpl. Its initialize() wires a chain:
 * OkHttpClient and SharedPreferences from the app component feed MatchModule.provideMatchService,
 * the resulting MatchAnimationService is wrapped in a new MatchAnimationRepositoryImpl, and
 * MatchModule.provideMatchRepository turns that into the MatchAnimationRepository that is
 * injected. The service and the final repository are cached, so every view model injected by one
 * component instance gets the same MatchAnimationRepository.
 */
package dating.dine.dine.home.match;

import android.content.SharedPreferences;

import dating.dine.dine.common.DineAppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class DaggerMatchComponent {

    /**
     * The null marker only selects the marker constructor, which does nothing beyond the
     * no-argument one.
     */
    public static Builder builder() {
        return new Builder((MatchBuilderMarker) null);
    }

    public static final class Builder {

        public DineAppComponent appComponent;
        public MatchModule matchModule;

        public Builder() {
        }

        public Builder(MatchBuilderMarker marker) {
            this();
        }

        /**
         * A missing module becomes a fresh MatchModule. A missing app component makes
         * checkBuilderRequirement throw IllegalStateException, so dineAppComponent(...) must be
         * called before build(). Each build() returns a separate component with its own cached
         * instances.
         */
        public MatchComponent build() {
            if (this.matchModule == null) {
                this.matchModule = new MatchModule();
            }
            Preconditions.checkBuilderRequirement(this.appComponent, DineAppComponent.class);
            return new MatchComponentImpl(this.matchModule, this.appComponent, null);
        }

        /**
         * Null is rejected at once with NullPointerException, rather than failing later in
         * build().
         */
        public Builder dineAppComponent(DineAppComponent appComponent2) {
            this.appComponent = Preconditions.checkNotNull(appComponent2);
            return this;
        }

        public Builder matchModule(MatchModule matchModule2) {
            this.matchModule = Preconditions.checkNotNull(matchModule2);
            return this;
        }
    }

    public static final class MatchComponentImpl implements MatchComponent {
        public final DineAppComponent appComponent;
        /**
         * Cached with DoubleCheck, so it is built on the first get() and then shared by both
         * inject methods.
         */
        public Provider<MatchAnimationRepository> matchHelperProvider;
        public final MatchComponentImpl self;
        /**
         * Not cached, so each get() creates a new MatchAnimationRepositoryImpl. Only the cached
         * matchHelperProvider reads it, so in practice it is built once per component.
         */
        public Provider<MatchAnimationRepositoryImpl> matchDataProvider;
        public Provider<MatchAnimationService> matchRepositoryProvider;
        public Provider<SharedPreferences> sharedPreferencesProvider;
        public Provider<OkHttpClient> okHttpClientProvider;

        public MatchComponentImpl(MatchModule matchModule, DineAppComponent appComponent2) {
            this.self = this;
            this.appComponent = appComponent2;

            initialize(matchModule, appComponent2);
        }

        /**
         * build() calls this constructor; the marker argument is ignored, so passing null is fine.
         */
        public MatchComponentImpl(MatchModule matchModule, DineAppComponent appComponent2, MatchComponentMarker marker) {
            this(matchModule, appComponent2);
        }


        @Override
        public void injectViewModel(MatchAnimationViewModel matchAnimViewModel) {
            injectMatchFragmentMembers(matchAnimViewModel);
        }

        @Override
        public void injectDependencies(MatchViewModel matchViewModel) {
            injectMatchViewMembers(matchViewModel);
        }

        /**
         * The order matters because each factory stores the provider references it is handed. The
         * client and preference providers must exist before the service factory, and the service
         * before the data and helper factories; otherwise the first get() would hit a null.
         * Nothing is built here: objects are created lazily on the first injection.
         */
        public final void initialize(final MatchModule matchModule, final DineAppComponent appComponent2) {
            okHttpClientProvider = new OkHttpClientProvider(appComponent2);
            this.sharedPreferencesProvider = new SharedPreferencesProvider(appComponent2);
            this.matchRepositoryProvider = DoubleCheck.provider(ProvideMatchRepositoryFactory.create(matchModule, okHttpClientProvider, sharedPreferencesProvider));
            this.matchDataProvider = MatchDataFactory.create(matchRepositoryProvider);
            this.matchHelperProvider = DoubleCheck.provider(ProvideMatchHelperFactory.create(matchModule, matchDataProvider));
        }


        public final MatchAnimationViewModel injectMatchFragmentMembers(MatchAnimationViewModel matchAnimViewModel) {
            MatchFragmentMembersInjector.injectMatchHelper(matchAnimViewModel, this.matchHelperProvider.get());
            return matchAnimViewModel;
        }

        /**
         * Reads SharedPreferences straight from appComponent.preference(), not from
         * sharedPreferencesProvider; both make the same call and throw NullPointerException on
         * null. The helper is set first, so after that failure matchAnimationRepository is already
         * assigned.
         */
        public final MatchViewModel injectMatchViewMembers(MatchViewModel matchViewModel) {
            MatchActivityMembersInjector.injectMatchHelper(matchViewModel, this.matchHelperProvider.get());
            MatchActivityMembersInjector.injectPreference(matchViewModel, Preconditions.checkNotNullFromComponent(this.appComponent.preference()));
            return matchViewModel;
        }

        /**
         * Adapts the app component's preference() to a Provider. There is no caching, so each
         * get() asks the app component again.
         */
        public static final class SharedPreferencesProvider implements Provider<SharedPreferences> {
            public final DineAppComponent appComponent;

            public SharedPreferencesProvider(DineAppComponent component2) {
                appComponent = component2;
            }

            @Override
            public SharedPreferences get() {
                return Preconditions.checkNotNullFromComponent(appComponent.preference());
            }
        }

        /**
         * Same pattern for the app component's OkHttpClient: it looks the client up on every get()
         * and throws NullPointerException on null.
         */
        public static final class OkHttpClientProvider implements Provider<OkHttpClient> {
            public final DineAppComponent appComponent;

            public OkHttpClientProvider(DineAppComponent component2) {
                appComponent = component2;
            }

            @Override
            public OkHttpClient get() {
                return Preconditions.checkNotNullFromComponent(appComponent.okHttpClient());
            }
        }
    }
}
