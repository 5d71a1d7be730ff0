/*
 * Backs the gold card's data binding by holding the balance text and the current mode. It derives
 * caption visibility and button text from those two values. It routes button clicks either to a
 * gold screen or to the registered DineGoldAddView listener. Setters call notifyChange so every
 * bound expression is read again.
 */
package dating.dine.dine.dinegold

import android.content.Context
import android.text.TextUtils
import android.view.View

import androidx.databinding.BaseObservable

import dating.dine.dine.R
import dating.dine.dine.common.navigateToDineGold
import dating.dine.dine.common.navigateToDineGoldCoin
import dating.dine.dine.common.views.findAttachFragment
import dating.dine.dine.home.toppicks.PlatinumSpecialReqParam

class DineGoldAddViewModel(
        dineGoldNumber: String,
        private var dineGoldAddView: DineGoldAddViewModel.DineGoldAddView?,
        private val context: Context
) : BaseObservable() {

    private var dineGold = dineGoldNumber

    enum class DineGoleVeiewType {
        ADD_LISTING,
        FB_UNLOCK,
        SP_REQ,
        MESSAGE_UNLOCK,
        MESSAGE_SEND,
        TOP_PICK,
        PRIVACY
    }

    interface DineGoldAddView {
        fun onCancel()
        fun onDineGoldAddListing()
        fun onDineGoldFBUnlock()
        fun onDinePlatinumRequire()
    }

    var isLoading = false
    var specialReqParam: PlatinumSpecialReqParam? = null

    /**
     * An empty balance reads as "0", and every zero check below compares against this string.
     */
    fun getDineGoldNumber() = if (TextUtils.isEmpty(dineGold)) "0" else dineGold

    fun setDineGoldNumber(value: String) {
        dineGold = value
        notifyChange()
    }

    fun setDineGoldAddView(dineGoldAddView: DineGoldAddView) {
        this.dineGoldAddView = dineGoldAddView
    }

    private var viewType: DineGoleVeiewType = DineGoleVeiewType.FB_UNLOCK

    fun setViewType(value: DineGoleVeiewType) {
        viewType = value
        notifyChange()
    }

    /**
     * The caption shows only for ADD_LISTING, FB_UNLOCK and SP_REQ and is removed from layout for
     * all other modes.
     */
    fun coinCaptionVisibility() = when (viewType) {
        DineGoleVeiewType.ADD_LISTING -> View.VISIBLE
        DineGoleVeiewType.FB_UNLOCK -> View.VISIBLE
        DineGoleVeiewType.SP_REQ -> View.VISIBLE
        else -> View.GONE
    }

    /**
     * Message modes have fixed texts. Other modes ask the user to get gold when the balance is "0"
     * and to use it otherwise; for example, "3" gives the use-gold text.
     */
    fun getButtonText() = if (viewType == DineGoleVeiewType.MESSAGE_UNLOCK) {
        context.getString(R.string.button_unlock_message)
    } else if (viewType == DineGoleVeiewType.MESSAGE_SEND) {
        context.getString(R.string.unlock_message_send)
    } else {
        context.getString(if (getDineGoldNumber() == "0") {
            R.string.button_get_dine_gold
        } else {
            R.string.button_use_dine_gold
        })
    }

    /**
     * With no balance, this opens the coin screen from the fragment that hosts v and does nothing
     * if no fragment is found. Otherwise the listener, if one is set, handles the listing.
     */
    private fun onAddListing(v: View) {
        if (getDineGoldNumber() == "0") {
            findAttachFragment(v)?.apply {
                navigateToDineGoldCoin(this)
            }
        } else {
            dineGoldAddView?.onDineGoldAddListing()
        }
    }


    private fun onFBUnlock(v: View) {
        if (getDineGoldNumber() == "0") {
            findAttachFragment(v)?.apply {
                navigateToDineGoldCoin(this)
            }
        } else {
            dineGoldAddView?.onDineGoldFBUnlock()
        }
    }


    private fun onPlatinum() {
    }

    /**
     * Only forwards to the registered listener; nothing happens when none is set.
     */
    fun onCancel(v: View) {
        dineGoldAddView?.onCancel()
    }

    /**
     * Button click handler that dispatches on the current mode; SP_REQ and TOP_PICK take no action
     * here.
     */
    fun onDienGold(v: View) {
        when (viewType) {
            DineGoleVeiewType.ADD_LISTING -> onAddListing(v)
            DineGoleVeiewType.MESSAGE_UNLOCK -> findAttachFragment(v)?.apply { navigateToDineGold(this) }
            DineGoleVeiewType.MESSAGE_SEND -> findAttachFragment(v)?.apply { navigateToDineGold(this) }
            DineGoleVeiewType.FB_UNLOCK -> onFBUnlock(v)
            DineGoleVeiewType.PRIVACY -> onPlatinum()
            else -> {
            }
        }
    }
}
