package dating.dine.dine.verification;

import android.content.Context;
import android.content.SharedPreferences;

import dating.dine.dine.login.LoginRepository;
import dagger.MembersInjector;

/**
 * The static setters write VerificationViewModel fields directly, so those fields need package
 * visibility. No argument is checked for null.
 */
public final class VerificationMembersInjector implements
    MembersInjector<VerificationViewModel> {

    public static void setRepository(VerificationViewModel viewModel,
        VerificationRepository repository) {
        viewModel.repository = repository;
    }

    public static void setPreferences(VerificationViewModel viewModel,
        SharedPreferences preference) {
        viewModel.preference = preference;
    }

    public static void setPresenter(VerificationViewModel viewModel,
        LoginRepository presenter) {
        viewModel.presenter = presenter;
    }

    public static void setContext(VerificationViewModel viewModel, Context context) {
        viewModel.context = context;
    }
}
