/*
 * Injection interface scoped with PerActivity that supplies dependencies to SnackLiveViewModel and
 * OnlineSnackLiveViewModel.
 */
package dating.dine.dine.onlineSnack.live

import dating.dine.dine.common.PerActivity

@PerActivity
interface LiveComponent {
    fun inject(target: SnackLiveViewModel)

    fun inject(target: OnlineSnackLiveViewModel)
}
