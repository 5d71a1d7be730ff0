/*
 * Activity-scoped Dagger component that fills the injected fields of four view models that use the
 * gold, coin, shop and subscription features.
 */
package dating.dine.dine.dinegold

import dating.dine.dine.abouts.subscriptions.SubscriptionListViewModel
import dating.dine.dine.common.PerActivity
import dating.dine.dine.dinegold.coins.CoinHistoryViewModel
import dating.dine.dine.dinegold.shop.ShopViewModel

@PerActivity
interface DineGoldComponent {

    fun inject(viewModel: SubscriptionListViewModel)
    fun inject(viewModel: UnlockViewModel)
    fun inject(viewModel: CoinHistoryViewModel)
    fun inject(viewModel: ShopViewModel)
}
