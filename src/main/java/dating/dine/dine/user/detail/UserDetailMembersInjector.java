package dating.dine.dine.user.detail;

import app.injection.UserRepository;

import dagger.MembersInjector;

/**
 * Assigns the UserRepository straight to the view model's helper field, without any check.
 */
public final class UserDetailMembersInjector implements MembersInjector<UserDetailViewModel> {
  public static void injectHelper(UserDetailViewModel instance, UserRepository helper) {
    instance.helper = helper;
  }
}
