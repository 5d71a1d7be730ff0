/*
 * Dagger component, scoped per activity and built from ApiModule, that fills the injected members
 * of five targets; each target must call its matching inject method before using those members,
 * since nothing is injected otherwise.
 */
package app.injection

import dagger.Component
import dating.dine.dine.abouts.EmailSettingViewModel
import dating.dine.dine.abouts.authentications.AuthenticationViewModel
import dating.dine.dine.common.PerActivity
import dating.dine.dine.user.detail.UserDetailView
import dating.dine.dine.user.detail.UserDetailViewModel
import dating.dine.dine.verification.ProfileEditViewModel

@PerActivity
@Component(modules = [ApiModule::class])
interface ActivityComponent {

    fun injectAuthentication(target: AuthenticationViewModel)

    fun injectDetail(target: UserDetailViewModel)

    fun injectAbout(target: EmailSettingViewModel)

    fun injectVerification(target: ProfileEditViewModel)

    fun inject(target: UserDetailView)

}
