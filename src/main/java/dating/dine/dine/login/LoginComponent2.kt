package dating.dine.dine.login

import dating.dine.dine.common.PerActivity

@PerActivity
interface LoginComponent2 {

    fun inject(loginViewModel: LoginViewModel)

}
