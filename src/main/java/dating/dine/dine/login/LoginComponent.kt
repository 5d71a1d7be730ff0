/*
 * Activity-scoped injector whose single method fills a LoginViewModel's members.
 */
package dating.dine.dine.login

import dating.dine.dine.common.PerActivity

@PerActivity
interface LoginComponent {

    fun inject(loginViewModel: LoginViewModel)

}
