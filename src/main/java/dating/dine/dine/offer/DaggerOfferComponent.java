/*
 * Builds the object graph for the offer feature on top of a parent DineAppComponent. The builder
 * collects an optional OfferModule and a required DineAppComponent. OfferComponentImpl then wires
 * a chain: the parent's OkHttpClient and SharedPreferences feed the offer API, the API feeds
 * OfferRepositoryImpl, and that feeds the OfferRepository given to OfferRequestViewModel. The API
 * and repository providers are wrapped in DoubleCheck, so each is created once per component
 * instance and reused by every injection.
 */
package dating.dine.dine.offer;

import android.content.SharedPreferences;

import dating.dine.dine.common.DineAppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import offer.di.OfferApi;
import offer.di.OfferComponent;
import offer.di.OfferModule;
import offer.di.OfferModule_ProvideOfferApiFactory;
import offer.di.OfferModule_ProvideOfferRepositoryFactory;
import offer.di.OfferRepository;
import offer.di.OfferRepositoryImpl;
import offer.di.OfferRepositoryImpl_Factory;
import offer.di.OfferRequestViewModel_MembersInjector;

import okhttp3.OkHttpClient;

public final class DaggerOfferComponent {
  public static DaggerOfferComponentBuilder builder() {
    return new DaggerOfferComponentBuilder();
  }

  public static final class DaggerOfferComponentBuilder {
    public OfferModule module;

    public DineAppComponent component;

    public DaggerOfferComponentBuilder() {
    }

    public OfferComponent build() {
      // A missing module is replaced with a default instance, which makes calling offerModule
      // optional; the parent component has no such default.
      if (module == null) {
        this.module = new OfferModule();
      }
      // Throws IllegalStateException if dineAppComponent was never called, because the HTTP client
      // and preferences come only from that parent.
      Preconditions.checkBuilderRequirement(component, DineAppComponent.class);
      return new OfferComponentImpl(module, component);
    }

    public DaggerOfferComponentBuilder dineAppComponent(DineAppComponent component) {
      // A null argument is rejected here with a NullPointerException rather than later at build
      // time.
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    public DaggerOfferComponentBuilder offerModule(OfferModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  public static final class OfferComponentImpl implements OfferComponent {
    public final OfferComponentImpl offerComponentImpl = this;

    public Provider<OkHttpClient> okHttpClientProvider;

    public Provider<SharedPreferences> preferenceProvider;

    public Provider<OfferApi> provideOfferApiProvider;

    public Provider<OfferRepositoryImpl> offerRepositoryImplProvider;

    public Provider<OfferRepository> provideOfferRepositoryProvider;

    public OfferComponentImpl(OfferModule module, DineAppComponent dineAppComponent) {
      initialize(module, dineAppComponent);
    }

    public final void initialize(final OfferModule module, final DineAppComponent dineAppComponent) {
      this.okHttpClientProvider = new OfferOkHttpClientProvider(dineAppComponent);
      this.preferenceProvider = new OfferSharedPreferencesProvider(dineAppComponent);
      // Order matters because each provider is built from ones assigned on earlier lines. Moving a
      // line above its inputs would pass null providers into the factories.
      this.provideOfferApiProvider = DoubleCheck.provider(OfferModule_ProvideOfferApiFactory.create(module, okHttpClientProvider, preferenceProvider));
      // This provider is left unscoped and builds a new OfferRepositoryImpl whenever asked. The
      // memoized repository provider below asks it only once, though.
      this.offerRepositoryImplProvider = OfferRepositoryImpl_Factory.create(provideOfferApiProvider);
      this.provideOfferRepositoryProvider = DoubleCheck.provider(OfferModule_ProvideOfferRepositoryFactory.create(module, offerRepositoryImplProvider));
    }

    @Override
    public void inject(OfferRequestViewModel viewModel) {
      injectOfferRequestViewModel(viewModel);
    }

    public final OfferRequestViewModel injectOfferRequestViewModel(OfferRequestViewModel instance) {
      // Because provideOfferRepositoryProvider is memoized, every OfferRequestViewModel injected
      // by this component receives the same repository instance.
      OfferRequestViewModel_MembersInjector.injectRepository(instance, provideOfferRepositoryProvider.get());
      return instance;
    }

    public static final class OfferOkHttpClientProvider implements Provider<OkHttpClient> {
      public final DineAppComponent dineAppComponent;

      public OfferOkHttpClientProvider(DineAppComponent dineAppComponent) {
        this.dineAppComponent = dineAppComponent;
      }

      @Override
      public OkHttpClient get() {
        // Asks the parent on every call and throws NullPointerException on a null result. Its only
        // consumer is the memoized API provider, so in practice this runs once per component.
        return Preconditions.checkNotNullFromComponent(dineAppComponent.okHttpClient());
      }
    }

    public static final class OfferSharedPreferencesProvider implements Provider<SharedPreferences> {
      public final DineAppComponent dineAppComponent;

      public OfferSharedPreferencesProvider(DineAppComponent dineAppComponent) {
        this.dineAppComponent = dineAppComponent;
      }

      @Override
      public SharedPreferences get() {
        return Preconditions.checkNotNullFromComponent(dineAppComponent.preference());
      }
    }
  }
}
