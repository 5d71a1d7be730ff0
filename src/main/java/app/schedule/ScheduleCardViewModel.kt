/*
 * Holds the data behind the schedule card: the matched users who have no proposed dates yet, at
 * most five avatar slots, an overflow label and the joined match keys. Every accessor rebuilds the
 * filtered list from matchUSers, so changes to that list appear after notifyChange. Taps are
 * passed to the host view through ScheduleCardHost. As a HomeItem, any two instances count as the
 * same item.
 */
package app.schedule

import android.view.View
import androidx.databinding.BaseObservable
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.data.users.ProfileImage
import dating.dine.dine.home.HomeItem
import java.util.ArrayList

/**
 * With more than 5 matches, the overflow label reads "+#".
 */
class ScheduleCardViewModel(var matchUSers: ArrayList<DineUser>, val selfData: DineUser)
         : BaseObservable(), HomeItem{

    /**
     * Set by the host view around schedule sending, which then calls notifyChange.
     */
    var isLoading = false
    /**
     * Assigned in HomeScheduleCardView's init. A tap before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var homeScheduleCardView : ScheduleCardHost

    interface ScheduleCardHost {
        fun show()
    }

    fun onCardTapped(view: View) {
        homeScheduleCardView.show()
    }
    fun onTap(view: View) = onCardTapped(view) // HomeScheduleCardViewBindingImpl's name

    /**
     * The hasXMatch checks gate the avatar slots by the filtered count. With three filtered users,
     * the first three slots are true and the fourth and fifth are false.
     */
    fun hasMoreThanFive(): Boolean {
        return filteredUsers.size > 5
    }

    fun hasFirstMatch(): Boolean {
        return filteredUsers.isNotEmpty()
    }

    fun hasSecondMatch(): Boolean {
        return filteredUsers.size > 1
    }

    fun hasThirdMatch(): Boolean {
        return filteredUsers.size > 2
    }

    fun hasFourthMatch(): Boolean {
        return filteredUsers.size > 3
    }

    fun hasFifthMatch(): Boolean {
        return filteredUsers.size > 4
    }

    /**
     * The label shows the full filtered count, not the hidden remainder. Seven users give "+7",
     * and five or fewer give an empty string.
     */
    fun getOverflowLabel(): String {
        return if (filteredUsers.size > 5) "+" + filteredUsers.size else ""
    }

    /**
     * Keeps the users whose proposed_dates is null or empty, in their original order, in a new
     * list built on each access.
     */
    val filteredUsers: List<DineUser> get() {
        var filteredUsers = ArrayList<DineUser>()
        for(user in matchUSers) {
            if(user.proposed_dates.isNullOrEmpty()) {
                filteredUsers.add(user)
            }
        }

        return filteredUsers
    }

    /**
     * A slot with no user returns null. A user without images gets a ProfileImage built from their
     * gender; otherwise their first image is used. The later getters repeat this for indexes 1 to
     * 4.
     */
    fun getFirstProfileImage(): ProfileImage? {

        if (!hasFirstMatch()) {
            return null
        }

        var dineUser = filteredUsers[0]

        if(dineUser.profile_images.isNullOrEmpty()) {
            return ProfileImage(dineUser.gender)
        }
        return dineUser.profile_images.firstOrNull()
    }

    fun getSecondProfileImage(): ProfileImage? {

        if (!hasSecondMatch()) {
            return null
        }

        var dineUser = filteredUsers[1]

        if(dineUser.profile_images.isNullOrEmpty()) {
            return ProfileImage(dineUser.gender)
        }
        return dineUser.profile_images.firstOrNull()
    }

    fun getThirdProfileImage(): ProfileImage? {

        if (!hasThirdMatch()) {
            return null
        }

        var dineUser = filteredUsers[2]

        if(dineUser.profile_images.isNullOrEmpty()) {
            return ProfileImage(dineUser.gender)
        }
        return dineUser.profile_images.firstOrNull()
    }

    fun getFourthProfileImage(): ProfileImage? {

        if (!hasFourthMatch()) {
            return null
        }

        var dineUser = filteredUsers[3]

        if(dineUser.profile_images.isNullOrEmpty()) {
            return ProfileImage(dineUser.gender)
        }
        return dineUser.profile_images.firstOrNull()
    }

    fun getFifthProfileImage(): ProfileImage? {

        if (!hasFifthMatch()) {
            return null
        }

        var dineUser = filteredUsers[4]

        if(dineUser.profile_images.isNullOrEmpty()) {
            return ProfileImage(dineUser.gender)
        }
        return dineUser.profile_images.firstOrNull()
    }

    /**
     * Each key is followed by a comma, so keys a and b give "a,b,", and an empty list gives "".
     */
    val matchKeys : String get() {

        return filteredUsers.fold(StringBuilder(), {
            builder, dineUser -> builder.append(dineUser.match_key, ",")
        }).toString()
    }

    /**
     * Never reports containing a user and never outranks another item.
     */
    override fun containsUser(user: DineUser): Boolean {
        return false
    }

    override fun hasHigherPriorityThan(item: HomeItem): Boolean {
        return false
    }

    override fun hasSameTarget(item: HomeItem): Boolean {
        return this.isSameItem(item)
    }

    /**
     * Matches any other ScheduleCardViewModel, whatever its users.
     */
    override fun isSameItem(item: HomeItem): Boolean {
        return item is ScheduleCardViewModel
    }


}
