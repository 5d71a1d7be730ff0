/*
 * Profile row for the home list that reads its label and selection from an assigned
 * ProfileConstant, and reports no user and no priority over other items.
 */
package app.injection

import android.view.View
import androidx.databinding.BaseObservable
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.home.HomeItem
import dating.dine.dine.user.ProfileConstant

class ProfileItem : BaseObservable(), HomeItem {
    /**
     * Must be assigned before label or isSelected is read, otherwise access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var profileConstant: ProfileConstant

    val label: String
        get() {
            return profileConstant.constant
        }

    val isSelected: Boolean
        get() {
            return profileConstant.isSelected
        }

    fun onItemClicked(v: View) {
        throw NullPointerException()
    }
    /**
     * Any two ProfileItems match, whatever their constant.
     */
    override fun isSameItem(item: HomeItem): Boolean = item is ProfileItem

    override fun hasSameTarget(item: HomeItem): Boolean {
        return isSameItem(item)
    }

    override fun hasHigherPriorityThan(item: HomeItem): Boolean = false

    override fun containsUser(user: DineUser): Boolean {
        return false
    }
}
