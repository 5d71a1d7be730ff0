/*
 * Sets a MypageEditViewModel's context, preferences, page repository and tutorial repository
 * fields. The four static setters do plain assignments and are what DaggerMypageEditComponent
 * calls. An instance built through create() instead holds one Provider per field, and
 * injectMembers() pulls each one once and hands it to the matching setter.
 */
package dating.dine.dine.onlineSnack.mypageEdit;

import android.content.Context;
import android.content.SharedPreferences;

import dating.dine.dine.onlineSnack.mypage.OnlineSnackMyPageRepository;
import dating.dine.dine.onlineSnack.tutorial.OnlineSnackTutorialRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

// MypageEditViewModelのフィールドに値をセットする
public final class MypageEditMembersInjector implements MembersInjector<MypageEditViewModel> {
  /**
   * Each provider is read once per injectMembers() call, and nothing is cached in this class.
   */
  private final Provider<Context> contextProvider;
  private final Provider<OnlineSnackMyPageRepository> mypageViewModelProvider;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<OnlineSnackTutorialRepository> tutorialViewModelProvider;

  public MypageEditMembersInjector(Provider<Context> contextProvider,
      Provider<OnlineSnackMyPageRepository> mypageViewModelProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<OnlineSnackTutorialRepository> tutorialViewModelProvider) {
    this.contextProvider = contextProvider;
    this.mypageViewModelProvider = mypageViewModelProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.tutorialViewModelProvider = tutorialViewModelProvider;
  }

  /**
   * Only stores the four providers; nothing is fetched until injectMembers() runs.
   */
  public static MembersInjector<MypageEditViewModel> create(Provider<Context> contextProvider,
      Provider<OnlineSnackMyPageRepository> mypageViewModelProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<OnlineSnackTutorialRepository> tutorialViewModelProvider) {
    return new MypageEditMembersInjector(contextProvider, mypageViewModelProvider, sharedPreferencesProvider, tutorialViewModelProvider);
  }

  /**
   * Fetches in the order context, page repository, preferences, tutorial repository; if one get()
   * throws, the fields set before it keep their new values and the rest are left as they were.
   */
  @Override
  public void injectMembers(MypageEditViewModel instance) {
    injectContext(instance, contextProvider.get());
    injectMypageViewModel(instance, mypageViewModelProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectTutorialViewModel(instance, tutorialViewModelProvider.get());
  }

    /**
     * Plain field write with no null check; the component applies checkNotNullFromComponent before
     * calling it, while injectMembers() passes provider results through as they come.
     */
    public static void injectContext(MypageEditViewModel instance, Context context) {
        instance.context = context;
    }

    /**
     * Writes the mypageRepository field; the component passes its cached instance, so repeated
     * calls on one component store the same object.
     */
    public static void injectMypageViewModel(
            MypageEditViewModel instance, OnlineSnackMyPageRepository mypageRepository) {
        instance.mypageRepository = mypageRepository;
    }

    public static void injectSharedPreferences(
            MypageEditViewModel instance, SharedPreferences preference) {
        instance.preference = preference;
    }

    /**
     * Writes tutorialRepository; like the other setters, it overwrites any earlier value.
     */
    public static void injectTutorialViewModel(
            MypageEditViewModel instance, OnlineSnackTutorialRepository tutorialRepository) {
        instance.tutorialRepository = tutorialRepository;
    }
}
