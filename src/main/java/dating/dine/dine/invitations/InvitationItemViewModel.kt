/*
 * Exposes a history record's name and its creation and expiry times as year/month/day text for
 * data binding. setInvitation swaps the record and calls notifyChange, so every bound field is
 * read again.
 */
package dating.dine.dine.invitations

import androidx.databinding.BaseObservable
import dating.dine.dine.data.invitations.InvitationHistory
import java.util.Calendar

class InvitationItemViewModel(private var invitation: InvitationHistory) : BaseObservable() {
    val createdDate: String
    get() = formatDate(invitation.created_unixtime * 1000)
    val expireDate: String
        get() = formatDate(invitation.expire_unixtime * 1000)

    val name: String
        get() = invitation.name

    fun setInvitation(invitation: InvitationHistory) {
        this.invitation = invitation
        notifyChange()
    }

    /**
     * Expects milliseconds, which is why the second-based fields are multiplied by 1000.
     * Calendar.MONTH counts from 0, so 86400000 gives 1970/1/2 in UTC.
     */
    fun formatDate(time: Long): String {
        val mCalender = Calendar.getInstance()
        mCalender.timeInMillis = time

        val month = mCalender.get(Calendar.MONTH)
        val day = mCalender.get(Calendar.DAY_OF_MONTH)
        val year = mCalender.get(Calendar.YEAR)

        return "$year/${month + 1}/$day"
    }
}
