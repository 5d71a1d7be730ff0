package infocard

import androidx.databinding.BaseObservable
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.home.HomeItem

/**
 * A home card that carries a notice for the user and no other user: it is the same item only as
 * itself and never outranks another card.
 */
class InfoCardViewModel(val title: String, val message: String) : BaseObservable(), HomeItem {
    override fun containsUser(user: DineUser): Boolean = false

    override fun isSameItem(item: HomeItem): Boolean = item is InfoCardViewModel && item.title == title

    override fun hasHigherPriorityThan(item: HomeItem): Boolean = false

    override fun hasSameTarget(item: HomeItem): Boolean = isSameItem(item)
}
