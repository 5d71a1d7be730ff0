/*
 * Scoped by PerActivity, inject fills the @Inject fields of a ProfileEditPrivacySecretViewModel.
 */
package dating.dine.dine.user.editprofile.privacysecret

import dating.dine.dine.common.PerActivity

@PerActivity
interface ProfileEditPrivacySecretComponent {
    fun inject(profilePrivacySecretViewModel: ProfileEditPrivacySecretViewModel)
}
