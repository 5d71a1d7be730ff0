/*
 * Produces the SnackSettingsRepository by passing a SnackSettingsRepositoryImpl, taken from the
 * data source provider, to SettingsModule.provideSnackSettingsRepository. Each get() resolves a
 * new data source and calls the module again. The result is a single instance only because the
 * settings component wraps this factory in DoubleCheck.
 */
package dating.dine.dine.onlineSnack.settings;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class RepositoryFactory implements dagger.internal.Provider<SnackSettingsRepository> {
    private final SettingsModule module;

    private final Provider<SnackSettingsRepositoryImpl> dataSourceProvider;

    public RepositoryFactory(SettingsModule module,
                             Provider<SnackSettingsRepositoryImpl> dataSourceProvider) {
        this.module = module;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public SnackSettingsRepository get() {
        return provideRepository(module, dataSourceProvider.get());
    }

    public static RepositoryFactory create(SettingsModule module,
                                           Provider<SnackSettingsRepositoryImpl> dataSourceProvider) {
        return new RepositoryFactory(module, dataSourceProvider);
    }

    public static SnackSettingsRepository provideRepository(SettingsModule instance,
                                                            SnackSettingsRepositoryImpl dataSource) {
        // A null result from the module method throws here instead of being injected into the view
        // model.
        return Preconditions.checkNotNullFromProvides(instance.provideSnackSettingsRepository(dataSource));
    }
}
