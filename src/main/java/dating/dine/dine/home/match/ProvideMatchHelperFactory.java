/*
 * Turns a MatchAnimationRepositoryImpl into the MatchAnimationRepository that view models receive,
 * by passing it to MatchModule.provideMatchRepository.
 */
package dating.dine.dine.home.match;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideMatchHelperFactory implements dagger.internal.Provider<MatchAnimationRepository> {

    public final MatchModule matchModule;
    public final Provider<MatchAnimationRepositoryImpl> matchDataProvider;

    public ProvideMatchHelperFactory(MatchModule matchModule2, Provider<MatchAnimationRepositoryImpl> matchDataProvider2) {
        this.matchModule = matchModule2;
        this.matchDataProvider = matchDataProvider2;
    }

    public static ProvideMatchHelperFactory create(MatchModule matchModule2, Provider<MatchAnimationRepositoryImpl> matchDataRepositoryProvider) {
        return new ProvideMatchHelperFactory(matchModule2, matchDataRepositoryProvider);
    }

    /**
     * Throws NullPointerException if the module method returns null, so callers never receive a
     * null repository.
     */
    public static MatchAnimationRepository provideMatchHelper(MatchModule matchModule2, MatchAnimationRepositoryImpl matchAnimationRepository) {
        return Preconditions.checkNotNullFromProvides(matchModule2.provideMatchRepository(matchAnimationRepository));
    }

    /**
     * Obtains a fresh impl and calls the module on every call. The match component wraps this
     * factory in DoubleCheck, so it runs once per component.
     */
    @Override
    public MatchAnimationRepository get() {
       return provideMatchHelper(matchModule,matchDataProvider.get());
    }
}
