/*
 * Provides a MatchAnimationRepositoryImpl by wrapping whatever MatchAnimationService the given
 * provider returns in a new instance.
 */
package dating.dine.dine.home.match;


import javax.inject.Provider;

public final class MatchDataFactory implements dagger.internal.Provider<MatchAnimationRepositoryImpl> {

    public final Provider<MatchAnimationService> matchRepositoryProvider;


    public MatchDataFactory(Provider<MatchAnimationService> matchRepositoryProvider2) {
        this.matchRepositoryProvider = matchRepositoryProvider2;
    }

    public static MatchDataFactory create(Provider<MatchAnimationService> matchRepositoryProvider) {
        return new MatchDataFactory(matchRepositoryProvider);
    }

    public static MatchAnimationRepositoryImpl provideMatchData(MatchAnimationService matchAnimationService) {
        return new MatchAnimationRepositoryImpl(matchAnimationService);
    }

    /**
     * Not cached: each call makes a new MatchAnimationRepositoryImpl. Any sharing comes from the
     * provider passed in, which the match component caches, so all such instances wrap the same
     * service.
     */
    @Override
    public MatchAnimationRepositoryImpl get() {
        return provideMatchData(matchRepositoryProvider.get());
    }
}
