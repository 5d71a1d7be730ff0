/*
 * Pairs one schedule entry with the tap callbacks its card needs, so the adapter can bind the card
 * and send every tap back to the caller.
 */
package dating.dine.dine.message.suggestList

import dating.dine.dine.data.availableSchedule.AutoScheduleData
import dating.dine.dine.data.users.DineUser

data class SuggestMatchDataSource (
    var autoScheduleData: AutoScheduleData,
    val restaurantListListener: (AutoScheduleData, Int) -> Unit,
    val researveButtonListener: (AutoScheduleData) -> Unit,
    val userButtonListener: (DineUser) -> Unit,
    val matchChatButtonListener: (AutoScheduleData) -> Unit
)
