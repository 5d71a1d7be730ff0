/*
 * Builds the object graph for the reservation screens and fills fields of four view models. A
 * Builder takes a required DineAppComponent and an optional ReservationModule, then constructs
 * ReservationComponentImpl. Its initialize step chains providers: the app component's OkHttpClient
 * and SharedPreferences feed the module's ReservationService, which feeds
 * ReservationRepositoryImpl, which the module turns into the ReservationRepository given to view
 * models. Each inject call assigns that shared repository. For three of the view models it also
 * assigns the Context and SharedPreferences read from the app component at that moment. The
 * component must be built before any inject call.
 */
package dating.dine.dine.message.reservations;

import android.content.SharedPreferences;

import dating.dine.dine.common.DineAppComponent;
import dating.dine.dine.message.reservations.editschedule.EditReservationScheduleViewModel;
import dating.dine.dine.message.reservations.editschedule.EditReservationScheduleViewModel_MembersInjector;
import dating.dine.dine.message.reservations.fixed.FixedReservationViewModel;
import dating.dine.dine.message.reservations.fixed.FixedReservationViewModel_MembersInjector;
import dating.dine.dine.message.reservations.infoedit.ReservationInfoEditViewModel;
import dating.dine.dine.message.reservations.infoedit.ReservationInfoEditViewModel_MembersInjector;
import dating.dine.dine.message.reservations.proposed.ProposedReservationViewModel;
import dating.dine.dine.message.reservations.proposed.ProposedReservationViewModel_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

/**
 * Holds only the static builder entry point; the private constructor below stops instances of this
 * outer class.
 */
public final class DaggerReservationComponent {

    /**
     * Returns a fresh Builder on each call, so separate builds give separate components, each with
     * its own cached service and repository.
     */
    public static Builder builder() {
        return new Builder();
    }

    private DaggerReservationComponent() {
    }

    /**
     * One instance is one built component; the service and repository it caches are shared by
     * every view model injected through this same instance, not across instances.
     */
    public static final class ReservationComponentImpl implements ReservationComponent {

        /**
         * Kept so the inject helpers can read context() and preference() at each injection rather
         * than once at build time.
         */
        private final DineAppComponent dineAppComponent;
        private final ReservationComponentImpl reservationComponentImpl = this;
        private Provider<OkHttpClient> okHttpClientProvider;
        private Provider<SharedPreferences> preferenceProvider;
        private Provider<ReservationService> provideApiClientProvider;
        private Provider<ReservationRepositoryImpl> reservationRepositoryImplProvider;
        private Provider<ReservationRepository> provideReservationRepositoryProvider;

        /**
         * Stores the app component before initialize runs; initialize itself uses the parameter
         * directly.
         */
        private ReservationComponentImpl(ReservationModule reservationModuleParam, DineAppComponent dineAppComponentParam) {
            this.dineAppComponent = dineAppComponentParam;
            initialize(reservationModuleParam, dineAppComponentParam);
        }

        /**
         * Only the repository is set here; this view model receives no Context or
         * SharedPreferences.
         */
        private EditReservationScheduleViewModel injectEditReservationScheduleViewModel(EditReservationScheduleViewModel instance) {
            // The first get on this provider builds the whole chain of client, preferences,
            // service and repository impl; later calls reuse the cached repository.
            EditReservationScheduleViewModel_MembersInjector.injectReservationRepository(instance, provideReservationRepositoryProvider.get());
            return instance;
        }

        private FixedReservationViewModel injectFixedReservationViewModel(FixedReservationViewModel instance) {
            FixedReservationViewModel_MembersInjector.injectReservationRepository(instance, provideReservationRepositoryProvider.get());
            // checkNotNullFromComponent throws NullPointerException if the app component returns
            // null, so a missing context fails at injection rather than later inside the view
            // model.
            FixedReservationViewModel_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(dineAppComponent.context()));
            // Preferences come straight from the app component, not through preferenceProvider,
            // which is used only to build the service.
            FixedReservationViewModel_MembersInjector.injectPreference(instance, Preconditions.checkNotNullFromComponent(dineAppComponent.preference()));
            return instance;
        }

        private ProposedReservationViewModel injectProposedReservationViewModel(ProposedReservationViewModel instance) {
            ProposedReservationViewModel_MembersInjector.injectReservationRepository(instance, provideReservationRepositoryProvider.get());
            ProposedReservationViewModel_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(dineAppComponent.context()));
            ProposedReservationViewModel_MembersInjector.injectPreference(instance, Preconditions.checkNotNullFromComponent(dineAppComponent.preference()));
            return instance;
        }

        /**
         * Same three assignments in the same order as the fixed and proposed helpers above.
         */
        private ReservationInfoEditViewModel injectReservationInfoEditViewModel(ReservationInfoEditViewModel instance) {
            ReservationInfoEditViewModel_MembersInjector.injectReservationRepository(instance, provideReservationRepositoryProvider.get());
            ReservationInfoEditViewModel_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(dineAppComponent.context()));
            ReservationInfoEditViewModel_MembersInjector.injectPreference(instance, Preconditions.checkNotNullFromComponent(dineAppComponent.preference()));
            return instance;
        }

        /**
         * Order matters: each factory captures the provider objects passed to it at creation, so a
         * provider must be assigned before any factory that depends on it. Swapping these lines
         * would hand a null provider to a later factory and fail on its first get.
         */
        private void initialize(final ReservationModule reservationModuleParam, final DineAppComponent dineAppComponentParam) {
            this.okHttpClientProvider = new OkHttpClientProvider(dineAppComponentParam);
            this.preferenceProvider = new PreferenceProvider(dineAppComponentParam);
            // DoubleCheck caches the first service produced and returns it on every later get,
            // thread-safely, so the module's provideApiClient runs at most once per component.
            this.provideApiClientProvider = DoubleCheck.provider(ReservationModule_ProvideApiClientFactory.create(reservationModuleParam, okHttpClientProvider, preferenceProvider));
            // Not cached itself, but read only by the cached repository provider below, so in this
            // component it is called at most once.
            this.reservationRepositoryImplProvider = ReservationRepositoryImpl_Factory.create(provideApiClientProvider);
            // This cached provider is the single source of ReservationRepository for all four
            // inject helpers.
            this.provideReservationRepositoryProvider = DoubleCheck.provider(ReservationModule_ProvideReservationRepositoryFactory.create(reservationModuleParam, reservationRepositoryImplProvider));
        }

        /**
         * Each public inject delegates to its private helper and discards the returned instance;
         * callers see the effect only through the view model's fields.
         */
        @Override
        public void inject(EditReservationScheduleViewModel editReservationScheduleViewModel) {
            injectEditReservationScheduleViewModel(editReservationScheduleViewModel);
        }

        @Override
        public void inject(FixedReservationViewModel fixedReservationViewModel) {
            injectFixedReservationViewModel(fixedReservationViewModel);
        }

        @Override
        public void inject(ProposedReservationViewModel proposedReservationViewModel) {
            injectProposedReservationViewModel(proposedReservationViewModel);
        }

        @Override
        public void inject(ReservationInfoEditViewModel reservationInfoEditViewModel) {
            injectReservationInfoEditViewModel(reservationInfoEditViewModel);
        }

        /**
         * Reads okHttpClient from the app component on every get; here it is asked only once,
         * because the service provider that uses it caches its result.
         */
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

        /**
         * Same pattern for SharedPreferences; a null from the app component raises
         * NullPointerException at get.
         */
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

    public static final class Builder {

        private ReservationModule reservationModule;

        private DineAppComponent dineAppComponent;

        private Builder() {
        }

        /**
         * An unset module is replaced by a default ReservationModule, but a missing
         * DineAppComponent makes checkBuilderRequirement throw IllegalStateException, so
         * dineAppComponent must be called before build.
         */
        public ReservationComponent build() {
            if (reservationModule == null) {
                this.reservationModule = new ReservationModule();
            }
            Preconditions.checkBuilderRequirement(dineAppComponent, DineAppComponent.class);
            return new ReservationComponentImpl(reservationModule, dineAppComponent);
        }

        /**
         * Rejects null at once with NullPointerException rather than at build time; calling it
         * twice keeps the last value.
         */
        public Builder dineAppComponent(DineAppComponent dineAppComponent) {
            this.dineAppComponent = Preconditions.checkNotNull(dineAppComponent);
            return this;
        }

        /**
         * Optional; supplying a module replaces the default one that build would otherwise create.
         */
        public Builder reservationModule(ReservationModule reservationModule) {
            this.reservationModule = Preconditions.checkNotNull(reservationModule);
            return this;
        }
    }
}
