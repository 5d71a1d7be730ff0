/*
 * Backs the sent-requests inbox screen. It loads the user's own profile and the list of users they
 * sent offers to through repository Rx streams, and hands the results to the MessageInboxView
 * callbacks. Each request subscribes on the io scheduler and observes on the Android main thread.
 * All subscriptions live in one CompositeDisposable that destroy clears. The own profile is read
 * from preferences at construction and written back whenever a fresh copy arrives.
 */
package dating.dine.dine.message.inbox

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import androidx.databinding.BaseObservable
import dating.dine.dine.R
import dating.dine.dine.common.getSelfData
import dating.dine.dine.common.setSelfData
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.data.users.SentUsers
import dating.dine.dine.data.users.UserResponse
import dating.dine.dine.login.LoginRepository
import dating.dine.dine.message.MessageComponent
import dating.dine.dine.message.MessageReposiroty
import dating.dine.dine.message.inbox.suggestion.AutoSuggestionReposiroty
import javax.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class MessageInboxViewModel(messageComponent: MessageComponent,
                            private val messageInboxView: MessageInboxView) : BaseObservable() {
    @Inject
    lateinit var autoSuggestionReposiroty: AutoSuggestionReposiroty
    @Inject
    lateinit var messageRepository: MessageReposiroty
    @Inject
    lateinit var loginRepository: LoginRepository
    @Inject
    lateinit var preference: SharedPreferences
    @Inject
    lateinit var context: Context

    private val messageDisposables = CompositeDisposable()
    private val cachedMatchHelper: CachedMatchHelper

    var selfData: DineUser? = null

    private var selectedOfferKey: String

    var isPosting: Boolean = false
    var loading: Boolean = false

    /**
     * Injection must run first: the helper and selfData below read the lateinit preference, which
     * would throw if accessed before inject.
     */
    init {
        messageComponent.inject(this)
        cachedMatchHelper = CachedMatchHelper(preference)
        selfData = getSelfData(preference)
        selectedOfferKey = ""
    }

    private fun onSelf(responseUser: UserResponse) {
        // The key comes back beside the user object rather than inside it, so it is copied in
        // before the user is persisted and exposed.
        responseUser.user.key = responseUser.user_key
        setSelfData(responseUser.user, preference)
        this@MessageInboxViewModel.selfData = responseUser.user
        messageInboxView.onSelfData(selfData!!)
    }

    private fun onSentUsersGet(sentUsers: SentUsers) {
        val userList = arrayListOf<DineUser>()
        // A null sent_offers gives an empty list, so the view always receives a non-null list.
        sentUsers.sent_offers?.let { userList.addAll(it) }
        messageInboxView.onSentUserData(userList)
    }

    fun destroy() {
        // clear disposes every pending request but keeps the composite usable, so later loads can
        // still be added.
        messageDisposables.clear()
    }

    fun getSelf() {
        // Failures here go to onMessageError; onSelfError is never called by this class.
        messageDisposables.add(messageRepository.getSelf()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ user ->
                    onSelf(user)
                }, { error ->
                    messageInboxView.onMessageError(error)
                })
        )
    }

    fun getSentUser() {
        messageDisposables.add(messageRepository.getSentUsers()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    onSentUsersGet(it)
                }, { error ->
                    messageInboxView.onMessageError(error)
                })
        )
    }

    fun getTitle(): String {
        return context.getString(R.string.title_sent)
    }

    fun initLoading() {
        // Both requests run independently, so the view may receive sent users and self data in
        // either order.
        getSentUser()
        getSelf()
    }

    fun onBack(view: View) {
        messageInboxView.onBack()
    }

    /**
     * Only stored here and reset to empty in init; nothing else in this class reads it.
     */
    fun setSpecialReqParam(offerKey: String) {
        selectedOfferKey = offerKey
    }

    interface MessageInboxView {
        fun onSentUserData(users: List<DineUser>?)
        fun onSentUsersError(error: Throwable?)
        fun onSelfData(self: DineUser?)
        fun onSelfError(error: Throwable?)

        fun onMessageError(error: Throwable?)
        fun onBack()
    }
}
