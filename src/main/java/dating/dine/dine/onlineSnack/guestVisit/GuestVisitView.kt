/*
 * Shows a live session's guest list as a four-column grid and sends taps on audience members to a
 * GuestVisitViewModel, which answers through its Listener callbacks. The presenter is built at
 * construction with the live key and host flag from SnackLiveViewModel. One shared item list then
 * arrives in onInitialItems, and later callbacks only ask the adapter to redraw that same list, so
 * updates show only if that list itself changes. Presenter errors become alert dialogs on the
 * hosting activity.
 */
package dating.dine.dine.onlineSnack.guestVisit

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.OnlineSnackLiveGuestVisitViewBinding
import dating.dine.dine.R
import dating.dine.dine.common.DineAppComponent
import dating.dine.dine.common.FireStoreModule
import dating.dine.dine.common.utils.showAlertDialog
import dating.dine.dine.data.onlinesnack.Audience
import dating.dine.dine.onlineSnack.guestVisit.GuestVisitRowType.LOADING_DATA
import dating.dine.dine.onlineSnack.guestVisit.GuestVisitRowType.SECTION_HEADER
import dating.dine.dine.onlineSnack.live.SnackLiveViewModel
import dating.dine.dine.onlineSnack.live.TitledFinishException
import timber.log.Timber

class GuestVisitView constructor(
    context: Context,
    private val liveViewModel: SnackLiveViewModel,
    dineAppComponent: DineAppComponent
) : FrameLayout(context), GuestVisitViewModel.Listener {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private val binding: OnlineSnackLiveGuestVisitViewBinding =
        DataBindingUtil.inflate(inflater, R.layout.online_snack_live_guest_visit_view, this, true)

    /**
     * The context must be an Activity or construction fails with a ClassCastException; it is
     * declared before presenter because FireStoreModule(activity) reads it while presenter is
     * initialized.
     */
    private val activity: Activity = context as Activity

    /**
     * The same list object that is handed to the adapter, so the span lookup and the adapter
     * always index the same rows; it stays null until onInitialItems.
     */
    private var items: List<GuestVisitItem>? = null
    private var adapter: GuestVisitAdapter? = null

    private val presenter: GuestVisitViewModel = GuestVisitViewModel(
        this,
        GuestVisitComponent.builder()
            .setComponent(dineAppComponent)
            .setFireStoreModule(FireStoreModule(activity))
            .setModule(GuestVisitModule())
            .build(),
        liveViewModel.getLiveKeyText() ?: "",
        liveViewModel.isHostMode
    )

    init {
        val layoutManager =
            GridLayoutManager(context, ROW_COUNT, GridLayoutManager.VERTICAL, false)
        // Section headers and the loading row take the full width of the grid
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Example: items [header, a, b, c, d, e] give the header a row to itself, a to d the
            // next row and e a third row alone; with no items yet, every position counts as one
            // span.
            override fun getSpanSize(position: Int): Int {
                if (items == null || items!!.isEmpty()) {
                    return 1
                }
                val snackUserItemData = items!![position]
                return if (snackUserItemData.dataType === SECTION_HEADER ||
                    snackUserItemData.dataType === LOADING_DATA
                ) {
                    ROW_COUNT
                } else 1
            }
        }
        binding.viewModel = presenter
        binding.recyclerView.layoutManager = layoutManager
        // A clickable view consumes touches, so taps do not fall through to views underneath it.
        isClickable = true
    }

    fun submitAudience(audience: Audience) {
        presenter.refreshAudience(audience)
    }

    /**
     * Nothing in this view calls release, so its owner has to call it when the view is discarded
     * to let the presenter tear down.
     */
    fun release() {
        presenter.onDestroy()
    }

    fun onAudienceClick(audience: Audience) {
        // Speaker is checked first, so a speaker who also has an invitation is removed, not
        // updated. A viewer who is not the host reaches this only to leave their own mic seat.
        if (liveViewModel.isHostMode) {
            if (audience.isSpeaker) {
                presenter.removeAudience(audience.key)
            } else if (audience.hasInvitation) {
                presenter.updateAudience(audience.key)
            } else {
                presenter.fetchAudience(audience.key)
            }
        } else {
            presenter.removeAudience(audience.key)
        }
    }

    /**
     * Redraws everything from the shared list; calls that arrive before onInitialItems do nothing
     * because adapter is still null.
     */
    override fun onItemsChanged() {
        if (adapter != null) {
            adapter!!.notifyDataSetChanged()
        }
    }

    override fun onInitialItems(dataList: MutableList<GuestVisitItem>) {
        items = dataList
        adapter = GuestVisitAdapter(context, dataList)
        binding.recyclerView.adapter = adapter!!
    }

    /**
     * Like onItemsChanged, it redraws from the list already held and does not read dataList.
     */
    override fun onPageLoaded(dataList: List<GuestVisitItem>) {
        if (adapter != null) {
            adapter!!.notifyDataSetChanged()
        }
    }

    override fun onAudienceSelected(audience: Audience) {
        liveViewModel.onUserClick(audience)
    }

    /**
     * Every error is logged; a TitledFinishException keeps its own title when it has one, and any
     * other error gets the fixed title and a callback that only dismisses the dialog.
     */
    override fun onError(throwable: Throwable) {
        Timber.e(throwable)
        val message: String
        when (throwable) {
            is TitledFinishException -> {
                val title = throwable.title ?: "エラー"
                message = throwable.message ?: "不明なエラー"
                showAlertDialog(activity, title, message)
            }
            else -> {
                message = throwable.message ?: "不明なエラー"
                showAlertDialog(activity, "エラー", message, null) { dialogInterface, i ->
                    dialogInterface.dismiss()
                }
            }
        }

    }

    companion object {
        const val ROW_COUNT = 4
    }

}
