/*
 * Sets the context, preferences and repository fields of a SelectBankViewModel. It can take them
 * from three providers through injectMembers, or set one field at a time through the static
 * setters, which the component calls with values it fetched itself. The setters assign what they
 * are given with no null check and overwrite any earlier value.
 */
package dating.dine.dine.onlineSnack.cash.selectbank;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SelectBankInjector implements MembersInjector<SelectBankViewModel> {
  private final Provider<Context> contextProvider;
  private final Provider<SharedPreferences> preferencesProvider;
  private final Provider<SelectBankRepository> serviceProvider;

  public SelectBankInjector(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<SelectBankRepository> serviceProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<SelectBankViewModel> create(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<SelectBankRepository> serviceProvider) {
    return new SelectBankInjector(contextProvider, preferencesProvider, serviceProvider);
  }

  @Override
  public void injectMembers(SelectBankViewModel instance) {
    // Each provider is asked once per call, in this order. If one throws, fields set before it
    // stay set and later ones are left untouched.
    injectContext(instance, contextProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectService(instance, serviceProvider.get());
  }

  public static void injectContext(SelectBankViewModel instance, Context context) {
    instance.context = context;
  }

  public static void injectPreferences(SelectBankViewModel instance,
      SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectService(SelectBankViewModel instance,
      SelectBankRepository repository) {
    instance.repository = repository;
  }
}
