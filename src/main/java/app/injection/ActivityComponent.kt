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

    fun inject(target: AuthenticationViewModel)

    fun inject(target: UserDetailViewModel)

    fun inject(target: EmailSettingViewModel)

    fun inject(target: ProfileEditViewModel)

    fun inject(target: UserDetailView)

}
