/*
 * Keeps the grouped row list for the audience screen of the session identified by liveKey. The
 * list has MIC, MIC_REQUEST and NORMAL groups, each with a header row, and a trailing loading row
 * that fetches the next page. loadPage fetches pages on an IO thread and adds rows on the main
 * thread. The invite and remove calls and refreshAudience each pass one audience through
 * applyAudienceResponse, which moves that audience's row into the right group. The listener
 * receives one mutable list once, which is then changed in place, and every subscription is held
 * in a CompositeDisposable until onDestroy.
 */
package dating.dine.dine.onlineSnack.guestVisit

import android.content.SharedPreferences
import androidx.databinding.BaseObservable
import dating.dine.dine.data.onlinesnack.Audience
import dating.dine.dine.data.onlinesnack.AudienceResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * speakerInvitesAllowed decides whether a non-speaker who is requesting an invitation goes to
 * MIC_REQUEST or stays in NORMAL.
 */
class GuestVisitViewModel(
    val listener: Listener,
    component: GuestVisitListener,
    private val liveKey: String,
    private val speakerInvitesAllowed: Boolean
) : BaseObservable() {

    /**
     * Both lateinit fields must be assigned before loadPage or any audience call runs, or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    lateinit var repository: GuestVisitRepository
    lateinit var preferences: SharedPreferences

    /**
     * Stays true from the start of a fetch until its stream completes or errors, so repeated
     * triggers from the loading row do nothing in between.
     */
    private var loading: Boolean = false
    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * This same list object is passed to onInitialItems and onPageLoaded, so the listener always
     * holds the live rows.
     */
    private val items: MutableList<GuestVisitItem> = mutableListOf()

    init {
        // This runs before resetItems, so the component sees the view model before the listener
        // gets any rows.
        component.onAction(this)
        resetItems()
    }

    fun resetItems() {
        items.clear()
        // apply returns the list itself, so the listener keeps a reference to items. The single
        // loading row calls loadPage with reset false, and that load's success handler removes the
        // row.
        listener.onInitialItems(items.apply {
            add(GuestVisitItem(
                dataType = GuestVisitRowType.LOADING_DATA,
                groupType = GuestVisitGroupType.LOADING,
                onLoading = { loadPage() }
            ))
        })
    }

    private fun applyAudienceResponse(response: AudienceResponse) {
        // Every header is removed and three are added, so each group has exactly one header before
        // counting. This also gives a header back to a group that an earlier call dropped.
        items.removeAll { it.dataType == GuestVisitRowType.SECTION_HEADER }

        items.add(GuestVisitItem(GuestVisitRowType.SECTION_HEADER, GuestVisitGroupType.MIC, "マイク席"))
        items.add(GuestVisitItem(GuestVisitRowType.SECTION_HEADER, GuestVisitGroupType.MIC_REQUEST, "マイク席リクエスト", "マイク席に招待するにはアイコンをタップ"))
        items.add(GuestVisitItem(GuestVisitRowType.SECTION_HEADER, GuestVisitGroupType.NORMAL, "コメント席"))

        // The row is matched by audience key. If no row matches (index -1), only the headers are
        // rebuilt and pruned.
        val index = items.indexOfFirst { it.audience?.key == response.audience.key }
        if (index > -1) {
            if (response.audience.isSpeaker) {
                items[index] = GuestVisitItem(GuestVisitRowType.NORMAL_DATA, GuestVisitGroupType.MIC, audience = response.audience, onClick = speakerToggle)
            } else if (speakerInvitesAllowed && !response.audience.isSpeaker && response.audience.is_requesting_speaker_invitation == true) {
                items[index] = GuestVisitItem(GuestVisitRowType.NORMAL_DATA, GuestVisitGroupType.MIC_REQUEST, audience = response.audience, onClick = speakerToggle)
            } else {
                items[index] = GuestVisitItem(GuestVisitRowType.NORMAL_DATA, GuestVisitGroupType.NORMAL, audience = response.audience, onClick = speakerToggle)
            }
        }

        // A group holding nothing but its header is dropped
        if (items.count { it.groupType == GuestVisitGroupType.MIC } <= 1) {
            items.removeAll { it.groupType == GuestVisitGroupType.MIC }
        }
        // For example, if C was the only NORMAL row and becomes a speaker, NORMAL holds only its
        // header (count 1) and loses that header too. A MIC group with a header and the null empty
        // seat counts 2 and is kept.
        if (items.count { it.groupType == GuestVisitGroupType.MIC_REQUEST } <= 1) {
            items.removeAll { it.groupType == GuestVisitGroupType.MIC_REQUEST }
        }

        if (items.count { it.groupType == GuestVisitGroupType.NORMAL } <= 1) {
            items.removeAll { it.groupType == GuestVisitGroupType.NORMAL }
        }

        // sortWith on a MutableList is stable, so rows with equal group and row-type order keep
        // their insertion order.
        items.sortWith(compareBy({ it.groupType.sortOrder }, { it.dataType.sortOrder }))

        // No list is passed because the listener already holds items.
        listener.onItemsChanged()
        notifyChange()
    }

    fun fetchAudience(audienceKey: String) {
        // The response is regrouped exactly as in inviteAudience. Errors go to listener.onError
        // and leave the loading flag alone.
        disposables.add(repository.inviteAudience(audienceKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ applyAudienceResponse(it) }, listener::onError))
    }

    fun updateAudience(audienceKey: String) {
        // Sends removeAudience and regroups the response exactly as removeAudience does.
        disposables.add(repository.removeAudience(audienceKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ applyAudienceResponse(it) }, listener::onError))
    }

    fun inviteAudience(audienceKey: String) {
        disposables.add(repository.inviteAudience(audienceKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ applyAudienceResponse(it) }, listener::onError))
    }

    fun removeAudience(audienceKey: String) {
        disposables.add(repository.removeAudience(audienceKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ applyAudienceResponse(it) }, listener::onError))
    }

    /**
     * Property initializers run in declaration order, so this is assigned after the init block.
     * The rows that use it are only built in later callbacks.
     */
    private val speakerToggle = { audience: Audience? -> audience?.let { listener.onAudienceSelected(it) } ?: Unit }

    fun refreshAudience(audience: Audience) {
        // Regroups locally without a network call, passing null as the response's second value.
        applyAudienceResponse(AudienceResponse(audience, null))
    }

    fun onDestroy() {
        // A disposed CompositeDisposable disposes anything added later, so calls made after this
        // are cancelled at once.
        disposables.dispose()
    }

    fun loadPage(reset: Boolean = false) {
        // Guards against overlapping page loads; the flag is cleared when the load completes or fails.
        if (loading) return

        // Clearing removes the headers too, so the none checks below add them again. The reset
        // flag is also passed to fetchAudiences.
        if (reset) {
            items.clear()
        }

        loading = true
        disposables.add(repository.fetchAudiences(liveKey, reset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ page ->

                    items.removeAll { it.dataType == GuestVisitRowType.LOADING_DATA }

                    // For a page of A (speaker), B (requesting) and C: speakers holds A, and
                    // speakerRequest holds B only when invites are allowed. Others drops A by key,
                    // and normals is C, or B and C when invites are not allowed.
                    val speakers: List<Audience> = page.filter { it.isSpeaker }
                    val speakerRequest: List<Audience> = page.filter { speakerInvitesAllowed && !it.isSpeaker && it.is_requesting_speaker_invitation == true }
                    val others: List<Audience> = page.filter { a -> speakers.all { it.key != a.key } }
                    val normals: List<Audience> = others.filter { a -> speakerRequest.all { it.key != a.key } }

                    // A group's header comes with its first rows; a later page keeps it.
                    if (speakers.isNotEmpty()) {
                        if (items.none { it.groupType == GuestVisitGroupType.MIC }) items.add(GuestVisitItem(GuestVisitRowType.SECTION_HEADER, GuestVisitGroupType.MIC, "マイク席"))
                        items.addAll(speakers.map { GuestVisitItem(GuestVisitRowType.NORMAL_DATA, GuestVisitGroupType.MIC, audience = it, onClick = speakerToggle) })
                        // With fewer than two speakers an empty seat is shown
                        if (speakers.size < 2) {
                            // With one speaker this adds a row with null audience and null onClick
                            // after the speaker row; two or more speakers add no empty seat.
                            items.add(GuestVisitItem(GuestVisitRowType.NORMAL_DATA, GuestVisitGroupType.MIC, audience = null, onClick = null))
                        }
                    }

                    if (speakerRequest.isNotEmpty()) {
                        if (items.none { it.groupType == GuestVisitGroupType.MIC_REQUEST }) items.add(GuestVisitItem(GuestVisitRowType.SECTION_HEADER, GuestVisitGroupType.MIC_REQUEST, "マイク席リクエスト", "マイク席に招待するにはアイコンをタップ"))
                        items.addAll(speakerRequest.map {
                            GuestVisitItem(GuestVisitRowType.NORMAL_DATA, GuestVisitGroupType.MIC_REQUEST, audience = it, onClick = speakerToggle) })
                    }

                    if (normals.isNotEmpty()) {
                        if (items.none { it.groupType == GuestVisitGroupType.NORMAL }) items.add(GuestVisitItem(GuestVisitRowType.SECTION_HEADER, GuestVisitGroupType.NORMAL, "コメント席"))
                        items.addAll(normals.map { GuestVisitItem(GuestVisitRowType.NORMAL_DATA, GuestVisitGroupType.NORMAL, audience = it, onClick = speakerToggle) })
                    }

                    items.sortWith(compareBy({ it.groupType.sortOrder }, { it.dataType.sortOrder }))

                    // A full page means more audiences may follow
                    if (page.size >= 10) {
                        // Added after sorting, so it ends the list. A page of exactly 10 adds it,
                        // while a page of 9 does not.
                        items.add(GuestVisitItem(GuestVisitRowType.LOADING_DATA, GuestVisitGroupType.LOADING, onLoading = { loadPage() }))
                    }

                    listener.onPageLoaded(items)
                    notifyChange()

                }, { loading = false; listener.onError(it) }, { loading = false }))
    }

    /**
     * onItemsChanged carries no list because the listener keeps the one given to onInitialItems.
     */
    interface Listener {
        fun onItemsChanged()
        fun onPageLoaded(items: List<GuestVisitItem>)
        fun onError(error: Throwable)
        fun onAudienceSelected(audience: Audience)
        fun onInitialItems(items: MutableList<GuestVisitItem>)
    }
}
