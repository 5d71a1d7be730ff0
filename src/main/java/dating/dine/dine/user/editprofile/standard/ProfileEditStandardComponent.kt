/*
 * Scoped by PerActivity, inject fills the @Inject fields of a StandardProfileViewModel.
 */
package dating.dine.dine.user.editprofile.standard

import dating.dine.dine.common.PerActivity

@PerActivity
interface ProfileEditStandardComponent {
    fun inject(profileStandardViewModel: StandardProfileViewModel)
}
