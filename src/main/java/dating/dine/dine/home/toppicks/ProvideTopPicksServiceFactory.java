/*
 * Wraps whatever TopPickApi its provider returns in a new TopPickRepositoryImpl.
 */
package dating.dine.dine.home.toppicks;


import javax.inject.Provider;

public final class ProvideTopPicksServiceFactory implements dagger.internal.Provider<TopPickRepositoryImpl> {

    public final Provider<TopPickApi> topPicksSourceProvider;

    public ProvideTopPicksServiceFactory(Provider<TopPickApi> topPicksSourceProvider2) {
        this.topPicksSourceProvider = topPicksSourceProvider2;
    }

    public static ProvideTopPicksServiceFactory create(Provider<TopPickApi> provider2) {
        return new ProvideTopPicksServiceFactory(provider2);
    }

    public static TopPickRepositoryImpl provideTopPicksService(TopPickApi topPicksRepository) {
        return new TopPickRepositoryImpl(topPicksRepository);
    }

    /**
     * Nothing is cached here: every call creates another TopPickRepositoryImpl. The TopPickApi it
     * wraps is shared when the provider is cached, as in the top picks component.
     */
    @Override
    public TopPickRepositoryImpl get() {
        return provideTopPicksService(topPicksSourceProvider.get());
    }
}
