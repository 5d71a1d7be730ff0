/*
 * Member-status screen state. loadStatus shows progress, fetches the status on io and delivers it
 * on the main thread, then applyStatus copies the response into bindable fields, saves any
 * visitor, and refreshes all bindings. Progress is hidden on both success and failure. Clicks are
 * forwarded to the host view, and the detail click is forwarded only when a URL was received.
 */
package dating.dine.dine.officialRestaurant

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import android.widget.Toast
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import dating.dine.dine.BR
import dating.dine.dine.R
import dating.dine.dine.common.saveOfficialRestaurantVisitor
import dating.dine.dine.data.officialRestaurant.OfficialRestaurantMemberStatusResponse
import javax.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class OfficialRestaurantStatusViewModel(private val officialRestaurantView: OfficialRestaurantStatusView) : BaseObservable() {
    @Inject lateinit var repository: OfficialRestaurantRepository

    @Inject lateinit var preference: SharedPreferences

    /**
     * Must be assigned before a failed load, because onError uses it to show the toast.
     */
    lateinit var context: Context

    @Bindable var visibility = 0
        set(visibility) {
            field = visibility
            notifyPropertyChanged(BR.visibility)
        }

    @Bindable
    var notice: String = ""

    /**
     * Derived on every read rather than stored, so it is correct only after the notifyChange in
     * applyStatus. An empty notice, or a non-member, hides the notice.
     */
    val noticeVisibility: Int
        get() = if (notice.isNotEmpty() && member) View.VISIBLE else View.GONE

    var actionUrl: String = ""

    var memberRequestStatus: String? = null

    var member: Boolean = false

    private val disposable = CompositeDisposable()

    private fun onStatusNext(response: OfficialRestaurantMemberStatusResponse) {
        applyStatus(response)
    }

    private fun onStatusFailure(error: Throwable) {
        onError(error)
    }

    fun onError(error: Throwable) {
        Toast.makeText(context, R.string.error_message_server, Toast.LENGTH_SHORT).show()
    }

    private fun hideProgress() {
        visibility = View.GONE
    }

    fun loadStatus() {
        visibility = View.VISIBLE
        repository.getMemberStatus()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doFinally { hideProgress() }
            .subscribe({ onStatusNext(it) }) { onStatusFailure(it) }.let {
                disposable.add(it)
            }
    }

    fun onJoinClick(v: View) {
        officialRestaurantView.joinRestaurant()
    }

    fun onDetailClick(v: View) {
        // Stays empty until a status arrives with a detail or menu URL, so early or unmatched
        // clicks are ignored.
        if (actionUrl.isNotEmpty()) {
            officialRestaurantView.openDetail(actionUrl)
        }
    }

    fun onBack(view: View) {
        officialRestaurantView.onBack()
    }

    private fun applyStatus(status: OfficialRestaurantMemberStatusResponse) {
        memberRequestStatus = status.memberRequestStatus
        member = status.isMember
        notice = status.notice ?: ""
        // Prefers detailUrl, then menuUrl. If both are null, the URL becomes empty and the detail
        // click is disabled.
        actionUrl = status.detailUrl ?: status.menuUrl ?: ""
        status.officialRestaurantVisitor?.let {
            saveOfficialRestaurantVisitor(it, preference)
        }
        // Needed because notice, member and actionUrl have plain setters that notify nothing. This
        // single call refreshes all of them together, including noticeVisibility.
        notifyChange()
    }

    interface OfficialRestaurantStatusView {
        fun onBack()

        fun joinRestaurant()

        fun openDetail(url: String)
    }
}
