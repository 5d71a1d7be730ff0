package dating.dine.dine.verification;

import app.injection.UserRepository;

/**
 * Targets ProfileEditViewModel and sets only its userRepository field.
 */
public final class VerificationViewMembersInjector implements
    ee.a_2<ProfileEditViewModel> {

    public static void setService(ProfileEditViewModel viewModel,
        UserRepository userRepository) {
        viewModel.userRepository = userRepository;
    }
}
