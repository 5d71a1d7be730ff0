/*
 * Error callback that, on any failure, sets the listing's action-finished flag back to false.
 */
package dating.dine.dine.home

import dating.dine.dine.data.tonight.TonightListing

class ActionFinishedResetter(private val tonightListing: TonightListing) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        tonightListing.isActionFinished = false
    }
}
