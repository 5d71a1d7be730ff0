/*
 * Wires the MypageEdit view model's dependencies from a DineAppComponent and a MypageEditModule.
 * builder() returns a NetworkComponentBuilder: the caller must set a DineAppComponent and may set
 * a module. build() then creates a NetworkComponentImpl, whose constructor runs initialize() once
 * to chain the providers. The app component's OkHttpClient and SharedPreferences feed the module's
 * service; that service and the Context feed the repository implementations; and the module wraps
 * those into the page and tutorial repositories. inject() writes the context, the preferences and
 * both repositories into a MypageEditViewModel through MypageEditMembersInjector's static setters.
 * The service and both repositories are cached per component instance, so every view model
 * injected by one component shares them.
 */
package dating.dine.dine.onlineSnack.mypageEdit;

import android.content.Context;
import android.content.SharedPreferences;

import api.OnlineSnackService;
import dating.dine.dine.common.DineAppComponent;
import dating.dine.dine.common.FireStoreModule;
import dating.dine.dine.onlineSnack.mypage.OnlineSnackMyPageRepository;
import dating.dine.dine.onlineSnack.mypage.OnlineSnackRepositoryImpl;
import dating.dine.dine.onlineSnack.mypage.MypageSnackFactory;
import dating.dine.dine.onlineSnack.tutorial.OnlineSnackTutorialRepository;
import dating.dine.dine.onlineSnack.tutorial.OnlineSnackTutorialRepositoryImpl;
import dating.dine.dine.onlineSnack.tutorial.DataSourceFactory;

import okhttp3.OkHttpClient;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

// MypageEditのコンポーネントを作成するよ
public final class DaggerMypageEditComponent {
  /**
   * Passes null for the placeholder parameter, which only selects that constructor overload and is
   * never read.
   */
  public static NetworkComponentBuilder builder() {
    return new NetworkComponentBuilder(null);
  }
  // コンポーネントのビルダー
  public static final class NetworkComponentBuilder {
    /**
     * Optional; stays null until module() is called, and build() then stores a fresh
     * MypageEditModule here.
     */
    public dating.dine.dine.onlineSnack.mypageEdit.MypageEditModule module;

    /**
     * Required; build() throws IllegalStateException through checkBuilderRequirement while this is
     * still null.
     */
    public DineAppComponent component;

    /**
     * Delegates to the no-argument constructor, so any marker value, null included, is accepted
     * and ignored.
     */
    public NetworkComponentBuilder(MypageEditPlaceholderA marker) {
      this();
    }

    public NetworkComponentBuilder() {}

    /**
     * Rejects null at once with a NullPointerException from checkNotNull rather than later in
     * build(), and returns this builder so calls can be chained.
     */
    public NetworkComponentBuilder module(MypageEditModule mypageEditModule) {
      this.module = Preconditions.checkNotNull(mypageEditModule);
      return this;
    }

    /**
     * Uses the same immediate null check as module(); this component is the only input build()
     * insists on.
     */
    public NetworkComponentBuilder component(DineAppComponent appComponent)  {
      this.component = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws on null but keeps nothing, so passing a FireStoreModule changes nothing in the
     * component that build() makes.
     */
    @Deprecated
    public NetworkComponentBuilder fireStoreModule(FireStoreModule fireStoreModule) {
      Preconditions.checkNotNull(fireStoreModule);
      return this;
    }

    /**
     * Each call creates a new NetworkComponentImpl with its own cached service and repositories,
     * while the module picked on the first call stays in the field and is reused by later calls.
     */
    public MypageEditComponent build() {
      // moduleがnullの場合、自分で生成する
      if (module == null) {
        this.module = new MypageEditModule();
      }
      // componentがnullの場合は例外を投げる
      Preconditions.checkBuilderRequirement(
          component, DineAppComponent.class);

      // もう良いからImplに渡しちゃおう
      return new NetworkComponentImpl(module, component, null);
    }
  }




    /**
     * Owns the provider graph; its provider fields are assigned once in initialize(), and the
     * cached ones hand out one shared object per component instance.
     */
    public static final class NetworkComponentImpl implements MypageEditComponent {
        public final DineAppComponent component;

        public final NetworkComponentImpl mypageEditComponentImpl = this;

        /**
         * Not cached: each get() asks the app component again, but only the service factory reads
         * it, and that factory sits behind DoubleCheck.
         */
        public Provider<OkHttpClient> okHttpClientProvider;

        public Provider<SharedPreferences> sharedPreferencesProvider;

        public Provider<OnlineSnackService> provideOnlineSnackServiceProvider;

        public Provider<Context> contextProvider;

        public Provider<OnlineSnackRepositoryImpl> onlineSnackRepositoryImplProvider;

        public Provider<OnlineSnackMyPageRepository> provideMyPageRepositoryProvider;

        public Provider<OnlineSnackTutorialRepositoryImpl> onlineSnackTutorialRepositoryImplProvider;

        public Provider<OnlineSnackTutorialRepository> provideTutorialRepositoryProvider;

        /**
         * The component field is set before initialize() runs; injectMypageEditViewModel later
         * reads context and preferences from it directly rather than through the providers.
         */
        public NetworkComponentImpl(
                final MypageEditModule mypageEditModule,
                final DineAppComponent component) {
            this.component = component;
            initialize(mypageEditModule, component);
        }

        @Override
        public void inject(MypageEditViewModel viewModel) {
            injectMypageEditViewModel(viewModel);
        }

        /**
         * The assignments follow dependency order. Each create() call stores the provider object
         * it is handed at that moment, so moving a line above the one that assigns its input would
         * capture null and fail with a NullPointerException on the first get().
         */
        public final void initialize(
                final MypageEditModule mypageEditModule,
                final DineAppComponent component) {
            this.okHttpClientProvider =
                    new MypageEditOkHttpClientProvider(component);
            this.sharedPreferencesProvider =
                    new MypageEditSharedPreferencesProvider(component);
            // DoubleCheck memoizes the first result, so the module's provideOnlineSnackService
            // runs at most once per component, even though both repository chains below pull from
            // this provider.
            this.provideOnlineSnackServiceProvider =
                    DoubleCheck.provider(
                            NetworkServiceFactory.create(
                                    mypageEditModule, okHttpClientProvider, sharedPreferencesProvider));
            this.contextProvider =
                    new MypageEditContextProvider(component);
            // Left uncached; in this class it is only handed to MypageViewModelFactory, whose
            // provider is cached, so within one component the module receives a single
            // implementation.
            this.onlineSnackRepositoryImplProvider =
                    MypageSnackFactory.create(
                            provideOnlineSnackServiceProvider, contextProvider);
            this.provideMyPageRepositoryProvider =
                    DoubleCheck.provider(
                            MypageViewModelFactory.create(
                                    mypageEditModule, onlineSnackRepositoryImplProvider));
            // Shares the same cached service instance as the page repository chain above.
            this.onlineSnackTutorialRepositoryImplProvider =
                    DataSourceFactory.create(provideOnlineSnackServiceProvider);
            this.provideTutorialRepositoryProvider =
                    DoubleCheck.provider(
                            TutorialViewModelFactory.create(
                                    mypageEditModule, onlineSnackTutorialRepositoryImplProvider));
        }


        /**
         * Writes all four fields and returns the same instance. For example, injecting two view
         * models through one component gives both the same page and tutorial repository objects,
         * while context and preferences are read anew from the app component for each, and a null
         * from either throws NullPointerException.
         */
        public final MypageEditViewModel injectMypageEditViewModel(
                MypageEditViewModel instance) {
            MypageEditMembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(component.context()));
            MypageEditMembersInjector.injectSharedPreferences(
                    instance, Preconditions.checkNotNullFromComponent(component.preference()));

            MypageEditMembersInjector.injectMypageViewModel(instance, provideMyPageRepositoryProvider.get());
            MypageEditMembersInjector.injectTutorialViewModel(
                    instance, provideTutorialRepositoryProvider.get());

            return instance;
        }

        /**
         * The constructor build() calls; the marker is ignored and all work happens in the
         * two-argument constructor.
         */
        public NetworkComponentImpl(
                final MypageEditModule mypageEditModule,
                final DineAppComponent component,
                final MypageEditPlaceholderB marker) {
            this(mypageEditModule, component);
        }

        /**
         * Adapts the app component's okHttpClient() to a Provider; each get() calls it again and
         * throws NullPointerException if it returns null.
         */
        public static final class MypageEditOkHttpClientProvider implements Provider<OkHttpClient> {
            public final DineAppComponent component;

            public MypageEditOkHttpClientProvider(DineAppComponent component) {
                this.component = component;
            }

            @Override
            public OkHttpClient get() {
                return Preconditions.checkNotNullFromComponent(component.okHttpClient());
            }
        }

        /**
         * Follows the same pattern as the OkHttp adapter, but for preference().
         */
        public static final class MypageEditSharedPreferencesProvider
                implements Provider<SharedPreferences> {
            public final DineAppComponent component;

            public MypageEditSharedPreferencesProvider(DineAppComponent component) {
                this.component = component;
            }

            @Override
            public SharedPreferences get() {
                return Preconditions.checkNotNullFromComponent(component.preference());
            }
        }


        /**
         * Follows the same pattern for context(); only the repository chain uses it, since
         * injection calls context() directly.
         */
        public static final class MypageEditContextProvider implements Provider<Context> {
            public final DineAppComponent component;

            public MypageEditContextProvider(DineAppComponent component) {
                this.component = component;
            }
            @Override
            public Context get() {
                return Preconditions.checkNotNullFromComponent(component.context());
            }
        }
    }
}
