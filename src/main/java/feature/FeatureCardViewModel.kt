package feature

import androidx.databinding.BaseObservable
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.home.HomeItem

/**
 * A home card that presents a feature of the app (a title and its description) to the user.
 */
class FeatureCardViewModel(val title: String, val description: String) : BaseObservable(), HomeItem {
    override fun containsUser(user: DineUser): Boolean = false

    override fun isSameItem(item: HomeItem): Boolean = item is FeatureCardViewModel && item.title == title

    override fun hasHigherPriorityThan(item: HomeItem): Boolean = false

    override fun hasSameTarget(item: HomeItem): Boolean = isSameItem(item)
}
