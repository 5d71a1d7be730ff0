/*
 * Writes a DineGold repository, a UserRepository and SharedPreferences into PlanSelectViewModel's
 * fields. injectMembers pulls one value from each stored javax.inject provider in a fixed order
 * and hands it to the matching static setter. The constructor is private, so create is the way to
 * get an injector instance.
 */
package dating.dine.dine.planSelect;

import android.content.SharedPreferences;

import app.injection.UserRepository;

import dating.dine.dine.dinegold.DineGoldRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the three injected fields of PlanSelectViewModel. The static setters are public, so a
 * component that already holds the values can call them without creating an injector, as
 * DaggerPlanSelectComponent does.
 */
public final class PlanSelectView_MembersInjector implements MembersInjector<PlanSelectViewModel> {
    @Override
    public void injectMembers(PlanSelectViewModel instance) {
        // Each get() runs here once per injection; whether a fresh value comes back depends on the
        // provider given to create.
        injectRepository(instance, dineGoldRepositoryProvider.get());
        injectPresenter(instance, settingsProvider.get());
        injectPreference(instance, preferencesProvider.get());
    }

    /**
     * Only stores the three providers; none of them is called until injectMembers.
     */
    public static MembersInjector<PlanSelectViewModel> create(Provider<DineGoldRepository> dineGoldRepositoryProvider, Provider<UserRepository> settingsProvider, Provider<SharedPreferences> preferencesProvider) {
        return new PlanSelectView_MembersInjector(dineGoldRepositoryProvider, settingsProvider, preferencesProvider);
    }

    public static void injectRepository(PlanSelectViewModel instance, DineGoldRepository repository) {
        instance.dineGoldRepository = repository;
    }

    /**
     * Sets the view model's settings field from the UserRepository argument.
     */
    public static void injectPresenter(PlanSelectViewModel instance, UserRepository settings) {
        instance.settings = settings;
    }

    public static void injectPreference(PlanSelectViewModel instance, SharedPreferences preferences) {
        instance.preferences = preferences;
    }

    private final Provider<DineGoldRepository> dineGoldRepositoryProvider;

    private final Provider<UserRepository> settingsProvider;

    private final Provider<SharedPreferences> preferencesProvider;

    private PlanSelectView_MembersInjector(Provider<DineGoldRepository> dineGoldRepositoryProvider, Provider<UserRepository> settingsProvider, Provider<SharedPreferences> preferencesProvider) {
        this.dineGoldRepositoryProvider = dineGoldRepositoryProvider;
        this.settingsProvider = settingsProvider;
        this.preferencesProvider = preferencesProvider;
    }
}
