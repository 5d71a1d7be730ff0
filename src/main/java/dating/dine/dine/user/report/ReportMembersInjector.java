package dating.dine.dine.user.report;

import android.content.Context;
import android.content.SharedPreferences;

import dating.dine.dine.message.MessageReposiroty;
import dagger.MembersInjector;

/**
 * The static setters assign ReportUserViewModel fields directly, so those fields need package
 * visibility. A null argument is stored as given.
 */
public final class ReportMembersInjector implements MembersInjector<ReportUserViewModel> {

    public static void setRepository(ReportUserViewModel viewModel,
        MessageReposiroty messageRepository) {
        viewModel.messageRepository = messageRepository;
    }

    public static void setContext(ReportUserViewModel viewModel, Context context) {
        viewModel.context = context;
    }

    public static void setPreferences(ReportUserViewModel viewModel,
        SharedPreferences sharedPreferences) {
        viewModel.sharedPreferences = sharedPreferences;
    }
}
