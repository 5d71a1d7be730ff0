package dating.dine.dine.user.myprofile

import dating.dine.dine.common.PerActivity

/**
 * Injection targets a MyProfilePresenter instance within the per-activity scope.
 */
@PerActivity
interface UserSelfInjector {
    fun inject(presenter: MyProfilePresenter)
}
