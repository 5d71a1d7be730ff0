package dating.dine.dine.home.toppicks;

import fe.b_2;
import fe.c_2;

import kg.a_2;

/**
 * Turns a TopPickRepositoryImpl into the TopPickRepository interface through
 * TopPicksModule.provideTopPickRepository.
 */
public final class ProvideTopPicksCacheFactory implements c_2<TopPickRepository> {

    public final TopPicksModule topPicksModule;
    public final a_2<TopPickRepositoryImpl> cacheSourceProvider;

    public ProvideTopPicksCacheFactory(TopPicksModule topPicksModule, a_2<TopPickRepositoryImpl> cacheSourceProvider2) {
        this.topPicksModule = topPicksModule;
        this.cacheSourceProvider = cacheSourceProvider2;
    }

    public static ProvideTopPicksCacheFactory create(TopPicksModule topPicksModule, a_2<TopPickRepositoryImpl> topPickCacheSource) {
        return new ProvideTopPicksCacheFactory(topPicksModule, topPickCacheSource);
    }

    public static TopPickRepository provideTopPicksCache(TopPicksModule topPicksModule, TopPickRepositoryImpl topPicksRepository) {
        return b_2.d(topPicksModule.provideTopPickRepository(topPicksRepository));
    }

    /**
     * When fed by ProvideTopPicksServiceFactory, each call receives a newly built
     * TopPickRepositoryImpl.
     */
    @Override
    public TopPickRepository get() {
        return provideTopPicksCache(topPicksModule,cacheSourceProvider.get());
    }
}
