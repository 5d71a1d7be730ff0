/*
 * Declares the injector that fills FollowListViewModel's injected fields.
 */
package dating.dine.dine.onlineSnack.follower

import dating.dine.dine.common.PerActivity

@PerActivity
interface FollowListComponent {
    fun inject(viewModel: FollowListViewModel)
}
