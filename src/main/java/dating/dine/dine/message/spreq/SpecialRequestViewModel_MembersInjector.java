/*
 * Fills the four dependency fields of a SpecialRequestViewModel: context, shared preferences,
 * login repository and special-request repository. injectMembers reads one value from each of the
 * four providers given at construction and passes them, in that order, to static setters that
 * assign the fields directly. DaggerSpecialReqComponent does not use injectMembers; it calls the
 * static setters itself with values from its own providers.
 */
package dating.dine.dine.message.spreq;

import android.content.Context;
import android.content.SharedPreferences;

import dating.dine.dine.login.LoginRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps no state beyond the provider references, so one injector can serve many view models; any
 * caching lives in the providers passed in.
 */
public final class SpecialRequestViewModel_MembersInjector implements MembersInjector<SpecialRequestViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<SpecialRequestRepository> specialRequestRepositoryProvider;

  public SpecialRequestViewModel_MembersInjector(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<SpecialRequestRepository> specialRequestRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.specialRequestRepositoryProvider = specialRequestRepositoryProvider;
  }

  public static MembersInjector<SpecialRequestViewModel> create(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<SpecialRequestRepository> specialRequestRepositoryProvider) {
    return new SpecialRequestViewModel_MembersInjector(contextProvider, preferencesProvider, loginRepositoryProvider, specialRequestRepositoryProvider);
  }

  @Override
  public void injectMembers(SpecialRequestViewModel instance) {
    // All four get() calls run on each invocation and overwrite whatever the fields held before. A
    // throwing provider stops the sequence, leaving the later fields unset.
    injectContext(instance, contextProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectLoginRepository(instance, loginRepositoryProvider.get());
    injectSpecialRequestRepository(instance, specialRequestRepositoryProvider.get());
  }

  public static void injectContext(SpecialRequestViewModel instance, Context context) {
    // These setters write the fields directly, so the fields must stay visible to this package.
    // None of the setters checks for null.
    instance.context = context;
  }

  public static void injectPreferences(SpecialRequestViewModel instance,
      SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectLoginRepository(SpecialRequestViewModel instance,
      LoginRepository loginRepository) {
    instance.loginRepository = loginRepository;
  }

  public static void injectSpecialRequestRepository(SpecialRequestViewModel instance,
      SpecialRequestRepository specialRequestRepository) {
    instance.specialRequestRepository = specialRequestRepository;
  }
}
