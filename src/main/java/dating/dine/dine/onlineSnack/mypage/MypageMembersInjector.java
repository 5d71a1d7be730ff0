package dating.dine.dine.onlineSnack.mypage;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.MembersInjector;

/**
 * Each static method assigns exactly one field of OnlineSnackMyPagePresenter, so call order does
 * not matter.
 */
public final class MypageMembersInjector implements MembersInjector<OnlineSnackMyPagePresenter> {

    /**
     * Injects a value into the {@code repository} property of
     * {@link OnlineSnackMyPagePresenter}.
     */
    public static void injectService(
            OnlineSnackMyPagePresenter instance, OnlineSnackMyPageRepository onlineSnackRepositoryImpls) {
        instance.repository = onlineSnackRepositoryImpls;
    }

    public static void injectContext(OnlineSnackMyPagePresenter instance, Context context) {
        instance.context = context;
    }

    public static void injectPreferences(OnlineSnackMyPagePresenter instance, SharedPreferences providePreferences) {
    instance.preference = providePreferences;
}
}
