/*
 * Produces the tutorial's OnlineSnackTutorialRepository by passing a data source, taken from its
 * provider, to OnlineSnackTutorialModule.provideRepository. Each get() resolves a new data source
 * and calls the module again. The tutorial component's DoubleCheck wrapper is what turns this into
 * a single shared instance.
 */
package dating.dine.dine.onlineSnack.tutorial;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class RepositoryFactory implements dagger.internal.Provider<OnlineSnackTutorialRepository> {
    private final OnlineSnackTutorialModule module;

    private final Provider<OnlineSnackTutorialRepositoryImpl> dataSourceProvider;

    public RepositoryFactory(OnlineSnackTutorialModule module,
                             Provider<OnlineSnackTutorialRepositoryImpl> dataSourceProvider) {
        this.module = module;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public OnlineSnackTutorialRepository get() {
        return provideRepository(module, dataSourceProvider.get());
    }

    public static RepositoryFactory create(OnlineSnackTutorialModule module,
                                           Provider<OnlineSnackTutorialRepositoryImpl> dataSourceProvider) {
        return new RepositoryFactory(module, dataSourceProvider);
    }

    public static OnlineSnackTutorialRepository provideRepository(OnlineSnackTutorialModule instance,
                                                                  OnlineSnackTutorialRepositoryImpl dataSource) {
        // If the module method returns null, this throws instead of letting the presenter receive
        // a null repository.
        return Preconditions.checkNotNullFromProvides(instance.provideRepository(dataSource));
    }
}
