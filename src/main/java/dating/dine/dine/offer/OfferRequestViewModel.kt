package dating.dine.dine.offer

import android.view.View
import androidx.databinding.BaseObservable
import offer.di.OfferRepository
import javax.inject.Inject

/**
 * Offer-request screen: counts the picked users of its items and hands the picked ones to the
 * request callback.
 */
class OfferRequestViewModel(
    val items: List<OfferItemViewModel>,
    private val onRequest: (List<OfferItemViewModel>) -> Unit = {}
) : BaseObservable() {

    @Inject
    lateinit var repository: OfferRepository

    fun getProgressText(): String = "${items.count { it.isSelected() }}/${items.size}"

    fun onRequestClick(view: View) {
        onRequest(items.filter { it.isSelected() })
    }
}
