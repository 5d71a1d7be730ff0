package dating.dine.dine.user.myprofile;

import android.content.Context;
import android.content.SharedPreferences;

import app.injection.UserRepository;

import dating.dine.dine.login.LoginRepository;
import dagger.MembersInjector;

/**
 * The static setters write MyProfilePresenter fields directly, so those fields must stay visible
 * from this package. No setter checks its argument for null.
 */
public final class MyProfileMembersInjector implements MembersInjector<MyProfilePresenter> {

    public static void setService(MyProfilePresenter presenter, UserRepository userRepository) {
        presenter.userRepository = userRepository;
    }

    public static void setPresenter(MyProfilePresenter presenter, LoginRepository loginManager) {
        presenter.loginManager = loginManager;
    }

    public static void setContext(MyProfilePresenter presenter, Context context) {
        presenter.context = context;
    }

    public static void setPreferences(MyProfilePresenter presenter, SharedPreferences preference) {
        presenter.preference = preference;
    }
}
