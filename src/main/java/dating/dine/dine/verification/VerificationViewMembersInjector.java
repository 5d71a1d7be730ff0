package dating.dine.dine.verification;

import app.injection.UserRepository;
import dagger.MembersInjector;

/**
 * Targets ProfileEditViewModel and sets only its userRepository field.
 */
public final class VerificationViewMembersInjector implements
    MembersInjector<ProfileEditViewModel> {

    public static void setService(ProfileEditViewModel viewModel,
        UserRepository userRepository) {
        viewModel.userRepository = userRepository;
    }
}
