/*
 * Declares a PerActivity-scoped injector that fills an OfferRequestViewModel's dependencies.
 */
package offer.di

import dating.dine.dine.common.PerActivity
import dating.dine.dine.offer.OfferRequestViewModel

@PerActivity
interface OfferComponent {

    fun inject(view: OfferRequestViewModel)
}
