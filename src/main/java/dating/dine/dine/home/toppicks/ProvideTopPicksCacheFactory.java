/*
 * Turns a TopPickRepositoryImpl into the TopPickRepository injected into the view model, by
 * passing it to TopPicksModule.provideTopPickRepository.
 */
package dating.dine.dine.home.toppicks;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideTopPicksCacheFactory implements dagger.internal.Provider<TopPickRepository> {

    public final TopPicksModule topPicksModule;
    public final Provider<TopPickRepositoryImpl> cacheSourceProvider;

    public ProvideTopPicksCacheFactory(TopPicksModule topPicksModule, Provider<TopPickRepositoryImpl> cacheSourceProvider2) {
        this.topPicksModule = topPicksModule;
        this.cacheSourceProvider = cacheSourceProvider2;
    }

    public static ProvideTopPicksCacheFactory create(TopPicksModule topPicksModule, Provider<TopPickRepositoryImpl> topPickCacheSource) {
        return new ProvideTopPicksCacheFactory(topPicksModule, topPickCacheSource);
    }

    /**
     * A null from the module method raises NullPointerException, so a null repository never
     * reaches a view model.
     */
    public static TopPickRepository provideTopPicksCache(TopPicksModule topPicksModule, TopPickRepositoryImpl topPicksRepository) {
        return Preconditions.checkNotNullFromProvides(topPicksModule.provideTopPickRepository(topPicksRepository));
    }

    /**
     * Reads a fresh impl from the source provider and calls the module each time. The top picks
     * component wraps this factory in DoubleCheck, so it runs once per component.
     */
    @Override
    public TopPickRepository get() {
        return provideTopPicksCache(topPicksModule,cacheSourceProvider.get());
    }
}
