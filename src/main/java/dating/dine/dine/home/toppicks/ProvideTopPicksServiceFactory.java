package dating.dine.dine.home.toppicks;

import fe.c_2;

import kg.a_2;

/**
 * Has no module; it wraps the TopPickApi in a new TopPickRepositoryImpl.
 */
public final class ProvideTopPicksServiceFactory implements c_2<TopPickRepositoryImpl> {

    public final a_2<TopPickApi> topPicksSourceProvider;

    public ProvideTopPicksServiceFactory(a_2<TopPickApi> topPicksSourceProvider2) {
        this.topPicksSourceProvider = topPicksSourceProvider2;
    }

    public static ProvideTopPicksServiceFactory create(a_2<TopPickApi> provider2) {
        return new ProvideTopPicksServiceFactory(provider2);
    }

    public static TopPickRepositoryImpl provideTopPicksService(TopPickApi topPicksRepository) {
        return new TopPickRepositoryImpl(topPicksRepository);
    }

    /**
     * Every call constructs a new instance from whatever the API provider returns, and nothing is
     * kept between calls.
     */
    @Override
    public TopPickRepositoryImpl get() {
        return provideTopPicksService(topPicksSourceProvider.get());
    }
}
