/*
 * Sets the helper field of a UserDetailViewModel from a UserRepository provider, resolving one
 * value per injectMembers call, while injectHelper assigns a value the caller already holds.
 */
package dating.dine.dine.user.detail;

import app.injection.UserRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserDetailMembersInjector implements MembersInjector<UserDetailViewModel> {
  private final Provider<UserRepository> helperProvider;

  public UserDetailMembersInjector(Provider<UserRepository> helperProvider) {
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<UserDetailViewModel> create(Provider<UserRepository> helperProvider) {
    return new UserDetailMembersInjector(helperProvider);
  }

  @Override
  public void injectMembers(UserDetailViewModel instance) {
    injectHelper(instance, helperProvider.get());
  }

  public static void injectHelper(UserDetailViewModel instance, UserRepository helper) {
    instance.helper = helper;
  }
}
