/*
 * Per-activity injection entry point that fills the view model's @Inject fields.
 */
package dating.dine.dine.user.editprofile.description

import dating.dine.dine.common.PerActivity

@PerActivity
interface ProfileEditDescComponent {
    fun inject(viewModel: ProfileEditDescViewModel)
}
