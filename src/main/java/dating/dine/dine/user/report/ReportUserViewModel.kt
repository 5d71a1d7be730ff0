/*
 * Holds the report form state and makes two network calls through the injected MessageReposiroty:
 * loading the report reasons and submitting the report. Both calls run on the io scheduler and
 * deliver on the main thread. Each one sets loading for its duration and is added to one
 * CompositeDisposable that destroy clears. Selected reason keys build up through selectReason and
 * deselectReason, and onSubmit sends them with the bound description.
 */
package dating.dine.dine.user.report

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import dating.dine.dine.R
import dating.dine.dine.common.views.SelectionItem
import dating.dine.dine.data.reports.ReportReasonResponse
import dating.dine.dine.data.users.UserSelfProfileData
import dating.dine.dine.message.MessageComponent
import dating.dine.dine.message.MessageReposiroty
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Injection runs in init, so the injected fields are ready as soon as construction ends.
 */
class ReportUserViewModel(val user: UserSelfProfileData, component: MessageComponent, val listener: ReportUserListener, private val reportContextKey: String?) : BaseObservable() {
    @Inject
    lateinit var messageRepository: MessageReposiroty
    private val disposables = CompositeDisposable()
    @Inject
    lateinit var context: Context
    @Inject
    lateinit var sharedPreferences: SharedPreferences
    /**
     * selectReason skips keys already present, so each key appears at most once, in the order it
     * was picked.
     */
    private var selectedReasons = mutableListOf<String>()

    /**
     * Reads the string resource on every access, filling in the user's first name.
     */
    val title: String
        get() = context.getString(R.string.title_report, user.first_name)

    @Bindable
    var loading = false

    @Bindable
    var description = ""

    /**
     * This must run before any use of the lateinit fields; otherwise they throw
     * UninitializedPropertyAccessException.
     */
    init {
        component.inject(this)
    }

    fun finishLoading() {
        loading = false
        // notifyChange refreshes every binding on this object, not only loading.
        notifyChange()
    }

    fun startLoading() {
        loading = true
        notifyChange()
    }

    fun deselectReason(reason: String) {
        selectedReasons.remove(reason)
        notifyChange()
    }

    fun hasSelection(): Boolean {
        return selectedReasons.isNotEmpty()
    }

    fun loadReasons() {
        startLoading()
        disposables.add(messageRepository.getReportReasons(user.key, reportContextKey)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                finishLoading()
                showReasons(it!!)
            }, {
                finishLoading()
                listener.onError(it)
            })
        )
    }

    /**
     * Flattens the categories into one list, each category item followed by its reasons; two
     * categories with 2 and 3 reasons give 7 items.
     */
    fun showReasons(reportReasonResponse: ReportReasonResponse) {
        val list = mutableListOf<SelectionItem>()
        for (category in reportReasonResponse.reasons) {
            list.add(SelectionItem(category.value, category.key, false))
            for (reason in category.reasons) {
                list.add(SelectionItem(reason.value, reason.key))
            }
        }
        listener.showReasons(list)
    }

    fun submitReport() {
        startLoading()
        // Passes the current selectedReasons list and the description typed into the bound field.
        disposables.add(messageRepository.report(user.key, selectedReasons, description)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                finishLoading()
                listener.onReportSubmitted()
            }, {
                finishLoading()
                listener.onError(it)
            }))
    }

    fun destroy() {
        // clear disposes the current subscriptions but leaves the composite usable for later
        // calls.
        disposables.clear()
    }

    fun onBack(view: View) {
        listener.onBack()
    }

    fun onSubmit(view: View) {
        // Does nothing with zero reasons selected, so the report needs at least one reason.
        if (!hasSelection()) {
            return
        }

        submitReport()
    }

    fun selectReason(reason: String) {
        // The contains check keeps duplicate keys out even if the view reports the same selection
        // twice.
        if (!selectedReasons.contains(reason)) {
            selectedReasons.add(reason)
        }
        notifyChange()
    }

    /**
     * Implemented by the fragment, which handles the UI side of each event.
     */
    interface ReportUserListener {
        fun onReportSubmitted()
        fun onBack()
        fun onError(error: Throwable)
        fun showReasons(reasons: List<SelectionItem>)
    }

}
