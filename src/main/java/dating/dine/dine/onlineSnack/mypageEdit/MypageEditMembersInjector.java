package dating.dine.dine.onlineSnack.mypageEdit;

import android.content.Context;
import android.content.SharedPreferences;

import dating.dine.dine.onlineSnack.mypage.OnlineSnackMyPageRepository;
import dating.dine.dine.onlineSnack.tutorial.OnlineSnackTutorialRepository;
import dagger.MembersInjector;

// MypageEditViewModelのフィールドに値をセットする
public final class MypageEditMembersInjector implements MembersInjector<MypageEditViewModel> {
    /**
     * Each setter writes one view model field directly, with no check, so a null argument leaves
     * that field null. The four setters touch different fields, so their order does not matter.
     */
    public static void injectContext(MypageEditViewModel instance, Context context) {
        instance.context = context;
    }

    public static void injectMypageViewModel(
            MypageEditViewModel instance, OnlineSnackMyPageRepository mypageRepository) {
        instance.mypageRepository = mypageRepository;
    }

    public static void injectSharedPreferences(
            MypageEditViewModel instance, SharedPreferences preference) {
        instance.preference = preference;
    }

    public static void injectTutorialViewModel(
            MypageEditViewModel instance, OnlineSnackTutorialRepository tutorialRepository) {
        instance.tutorialRepository = tutorialRepository;
    }
}
