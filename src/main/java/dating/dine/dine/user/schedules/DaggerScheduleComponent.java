/*
 * Wires the schedule screen from a ScheduleModule and a DineAppComponent. ScheduleComponentImpl
 * chains the app component's OkHttpClient and SharedPreferences into a ScheduleService, then a
 * ScheduleRepositoryImpl, then a cached ScheduleRepository. injectViewModel writes that
 * repository, plus preferences and Picasso, into a ScheduleSelectionViewModel. injectView sets
 * only a ScheduleSelectionView's preferences. Both call the members injectors' static setters
 * rather than injector instances.
 */
package dating.dine.dine.user.schedules;

import android.content.SharedPreferences;

import dating.dine.dine.common.DineAppComponent;

import okhttp3.OkHttpClient;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

/**
 * Entry point for wiring the schedule view and view model. build() returns a ScheduleComponent
 * that offers injectViewModel and injectView.
 */
public final class DaggerScheduleComponent{

    public static Builder builder() {
        return new Builder();
    }

    /**
     * One instance is one cache. View models injected through it share a single
     * ScheduleRepository, while a second component from the builder gets its own.
     */
    public static final class ScheduleComponentImpl implements ScheduleComponent {
        public final DaggerScheduleComponent.ScheduleComponentImpl self;
        public Provider<OkHttpClient> okHttpClientProvider;
        public Provider<SharedPreferences> sharedPreferencesProvider;
        public Provider<ScheduleService> repositoryProvider;
        public Provider<ScheduleRepositoryImpl> serviceProvider;
        public Provider<ScheduleRepository> presenterProvider;
        public final DineAppComponent appComponent;

        public ScheduleComponentImpl(ScheduleModule module, DineAppComponent appComponent) {
            this.self = this;
            this.appComponent = appComponent;
            this.initialize(module, appComponent);
        }

        @Override
        public void injectViewModel(ScheduleSelectionViewModel viewModel) {
            this.injectScheduleView(viewModel);
        }

        @Override
        public void injectView(ScheduleSelectionView view) {
            this.injectScheduleSelectionView(view);
        }

        /**
         * Providers are assigned in dependency order because each create call captures the
         * provider objects passed at that moment. In this class the uncached serviceProvider is
         * called only by presenterProvider. Its DoubleCheck wrapper calls it once, so this path
         * builds one ScheduleRepositoryImpl per component.
         */
        public final void initialize(ScheduleModule module, DineAppComponent appComponent) {
            this.okHttpClientProvider = new DaggerScheduleComponent.ScheduleComponentImpl.OkHttpClientProvider(appComponent);
            this.sharedPreferencesProvider = new DaggerScheduleComponent.ScheduleComponentImpl.SharedPreferencesProvider(appComponent);
            this.repositoryProvider = DoubleCheck.provider(ScheduleRepositoryFactory.create(module, this.okHttpClientProvider, this.sharedPreferencesProvider));
            // Unlike its neighbours, this is not passed through DoubleCheck.provider.
            // SchedulePresenterFactory.get() constructs a new ScheduleRepositoryImpl on every
            // call.
            this.serviceProvider = SchedulePresenterFactory.create(this.repositoryProvider);
            this.presenterProvider = DoubleCheck.provider(ScheduleServiceFactory.create(module, this.serviceProvider));
        }

        /**
         * Touches only the preferences field; the view gets no repository and no Picasso. A null
         * from preference() throws before the field is set.
         */
        public final ScheduleSelectionView injectScheduleSelectionView(ScheduleSelectionView view) {
            ScheduleSelectionViewMembersInjector.setPreferences(view, Preconditions.checkNotNullFromComponent(this.appComponent.preference()));
            return view;
        }

        /**
         * The first call builds the whole schedule chain; later calls return the cached
         * ScheduleRepository. Preferences and Picasso are read from the app component on every
         * call, and each throws a NullPointerException if null.
         */
        public final ScheduleSelectionViewModel injectScheduleView(ScheduleSelectionViewModel viewModel) {
            ScheduleViewMembersInjector.setPresenter(viewModel, this.presenterProvider.get());
            ScheduleViewMembersInjector.setPreferences(viewModel, Preconditions.checkNotNullFromComponent(this.appComponent.preference()));
            ScheduleViewMembersInjector.setPicasso(viewModel, Preconditions.checkNotNullFromComponent(this.appComponent.picasso()));
            return viewModel;
        }

        /**
         * Each get() asks the app component again; caching happens only in the DoubleCheck
         * wrappers that consume this provider.
         */
        public static final class OkHttpClientProvider implements Provider<OkHttpClient> {
            public final DineAppComponent appComponent;

            public OkHttpClientProvider(DineAppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public OkHttpClient get() {
                return Preconditions.checkNotNullFromComponent(this.appComponent.okHttpClient());
            }
        }

        /**
         * Uncached adapter for preference(); a null result throws rather than reaching a factory.
         */
        public static final class SharedPreferencesProvider implements Provider<SharedPreferences> {
            public final DineAppComponent appComponent;

            public SharedPreferencesProvider(DineAppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public SharedPreferences get() {
                return Preconditions.checkNotNullFromComponent(this.appComponent.preference());
            }
        }
    }

    /**
     * Setters reject null with a NullPointerException and return the builder for chaining.
     */
    public static final class Builder {
        public ScheduleModule module;
        public DineAppComponent appComponent;

        public DaggerScheduleComponent.Builder module(ScheduleModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public DaggerScheduleComponent.Builder appComponent(DineAppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * If no module was set, it defaults to a new ScheduleModule. appComponent has no default
         * and goes to Preconditions.checkBuilderRequirement before construction.
         */
        public ScheduleComponent build() {
            // The default is stored back in the builder. A second build() call shares this
            // ScheduleModule while still creating a separate component.
            if (this.module == null) {
                this.module = new ScheduleModule();
            }

            // Throws IllegalStateException when appComponent(...) was never called.
            Preconditions.checkBuilderRequirement(this.appComponent, DineAppComponent.class);
            return new DaggerScheduleComponent.ScheduleComponentImpl(this.module, this.appComponent);
        }

        public Builder() {
            // empty
        }
    }
}
