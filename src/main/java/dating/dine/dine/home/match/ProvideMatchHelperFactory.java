package dating.dine.dine.home.match;

import fe.b_2;
import fe.c_2;

import kg.a_2;

/**
 * Wraps a MatchAnimationRepositoryImpl into the MatchAnimationRepository interface through
 * MatchModule.provideMatchRepository.
 */
public final class ProvideMatchHelperFactory implements c_2<MatchAnimationRepository> {

    public final MatchModule matchModule;
    public final a_2<MatchAnimationRepositoryImpl> matchDataProvider;

    public ProvideMatchHelperFactory(MatchModule matchModule2, a_2<MatchAnimationRepositoryImpl> matchDataProvider2) {
        this.matchModule = matchModule2;
        this.matchDataProvider = matchDataProvider2;
    }

    public static ProvideMatchHelperFactory create(MatchModule matchModule2, a_2<MatchAnimationRepositoryImpl> matchDataRepositoryProvider) {
        return new ProvideMatchHelperFactory(matchModule2, matchDataRepositoryProvider);
    }

    public static MatchAnimationRepository provideMatchHelper(MatchModule matchModule2, MatchAnimationRepositoryImpl matchAnimationRepository) {
        return b_2.d(matchModule2.provideMatchRepository(matchAnimationRepository));
    }

    /**
     * When fed by MatchDataFactory, each call receives a newly built MatchAnimationRepositoryImpl,
     * because that factory creates one per get.
     */
    @Override
    public MatchAnimationRepository get() {
       return provideMatchHelper(matchModule,matchDataProvider.get());
    }
}
