/*
 * Activity-scoped component whose inject call supplies the dependencies of an
 * EditProfilePhotoPresenter.
 */
package dating.dine.dine.user.editprofile.photo

import dating.dine.dine.common.PerActivity

@PerActivity
interface ProfileEditPhotoComponent {
    fun inject(presenter: EditProfilePhotoPresenter)
}
