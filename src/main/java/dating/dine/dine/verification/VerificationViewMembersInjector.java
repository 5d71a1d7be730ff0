/*
 * Sets the userRepository field of a ProfileEditViewModel from a provider of UserRepository. This
 * happens either through injectMembers or through the static setService, which needs no instance.
 */
package dating.dine.dine.verification;

import app.injection.UserRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class VerificationViewMembersInjector implements
    MembersInjector<ProfileEditViewModel> {
  private final Provider<UserRepository> serviceProvider;

  public VerificationViewMembersInjector(Provider<UserRepository> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<ProfileEditViewModel> create(Provider<UserRepository> serviceProvider) {
    return new VerificationViewMembersInjector(serviceProvider);
  }

  /**
   * Reads the provider on every call and writes the value, null included, with no caching or
   * check.
   */
  @Override
  public void injectMembers(ProfileEditViewModel instance) {
    setService(instance, serviceProvider.get());
  }


    public static void setService(ProfileEditViewModel viewModel,
        UserRepository userRepository) {
        viewModel.userRepository = userRepository;
    }
}
