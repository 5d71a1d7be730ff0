/*
 * Sets the four injectable fields of a MyProfilePresenter. An instance holds one provider per
 * field, and injectMembers reads each provider once per call in this order: user repository, login
 * repository, context, preferences. The static setters write the presenter's fields directly.
 * DaggerMyProfileComponent calls them without ever creating an instance of this class.
 */
package dating.dine.dine.user.myprofile;

import android.content.Context;
import android.content.SharedPreferences;

import app.injection.UserRepository;

import dating.dine.dine.login.LoginRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MyProfileMembersInjector implements MembersInjector<MyProfilePresenter> {
  private final Provider<UserRepository> serviceProvider;
  private final Provider<LoginRepository> presenterProvider;
  private final Provider<Context> contextProvider;
  private final Provider<SharedPreferences> preferencesProvider;

  public MyProfileMembersInjector(Provider<UserRepository> serviceProvider,
      Provider<LoginRepository> presenterProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.serviceProvider = serviceProvider;
    this.presenterProvider = presenterProvider;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<MyProfilePresenter> create(Provider<UserRepository> serviceProvider,
      Provider<LoginRepository> presenterProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new MyProfileMembersInjector(serviceProvider, presenterProvider, contextProvider, preferencesProvider);
  }

  /**
   * Every call asks each provider afresh. Whether two presenters share a value depends on the
   * providers passed to create, not on this class.
   */
  @Override
  public void injectMembers(MyProfilePresenter instance) {
    setService(instance, serviceProvider.get());
    setPresenter(instance, presenterProvider.get());
    setContext(instance, contextProvider.get());
    setPreferences(instance, preferencesProvider.get());
  }


    /**
     * None of the setters checks for null; whatever value arrives, null included, replaces the
     * field.
     */
    public static void setService(MyProfilePresenter presenter, UserRepository userRepository) {
        presenter.userRepository = userRepository;
    }

    public static void setPresenter(MyProfilePresenter presenter, LoginRepository loginManager) {
        presenter.loginManager = loginManager;
    }

    public static void setContext(MyProfilePresenter presenter, Context context) {
        presenter.context = context;
    }

    public static void setPreferences(MyProfilePresenter presenter, SharedPreferences preference) {
        presenter.preference = preference;
    }
}
