/*
 * Activity-scoped component whose inject call supplies the dependencies of an
 * EditProfileDetailPresenter.
 */
package dating.dine.dine.user.editprofile.detail

import dating.dine.dine.common.PerActivity

@PerActivity
interface ProfileEditDetailComponent {
    fun inject(presenter: EditProfileDetailPresenter)
}
