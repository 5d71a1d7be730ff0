package dating.dine.dine.home.match;

import fe.c_2;

import kg.a_2;

/**
 * Has no module; it builds the implementation directly from the service.
 */
public final class MatchDataFactory implements c_2<MatchAnimationRepositoryImpl> {

    public final a_2<MatchAnimationService> matchRepositoryProvider;


    public MatchDataFactory(a_2<MatchAnimationService> matchRepositoryProvider2) {
        this.matchRepositoryProvider = matchRepositoryProvider2;
    }

    public static MatchDataFactory create(a_2<MatchAnimationService> matchRepositoryProvider) {
        return new MatchDataFactory(matchRepositoryProvider);
    }

    public static MatchAnimationRepositoryImpl provideMatchData(MatchAnimationService matchAnimationService) {
        return new MatchAnimationRepositoryImpl(matchAnimationService);
    }

    /**
     * Every call constructs a new MatchAnimationRepositoryImpl, and nothing is kept between calls.
     */
    @Override
    public MatchAnimationRepositoryImpl get() {
        return provideMatchData(matchRepositoryProvider.get());
    }
}
