/*
 * Hosts the reservation info edit screen: it reads the read-only and alert flags from the
 * launching intent, sets the content view, and places a ReservationInfoEditFragment built from
 * those flags in the layout's frame.
 */
package dating.dine.dine.message.reservations.infoedit

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityReservationInfoEditBinding
import dating.dine.dine.R
import dating.dine.dine.common.views.BaseActivity

/**
 * Callers put Boolean extras under these keys. The fragment's companion defines the same strings
 * for its arguments bundle.
 */
const val ARG_RESERVATION_INFO_EDIT_READ_ONLY = "dating.dine.dine.message.reservations.ARG_RESERVATION_INFO_EDIT_READ_ONLY"
const val ARG_RESERVATION_INFO_EDIT_ALERT = "dating.dine.dine.message.reservations.ARG_RESERVATION_INFO_EDIT_ALERT"

class ReservationInfoEditActivity : BaseActivity() {
    lateinit var binding: ActivityReservationInfoEditBinding // XML上のFrameLayoutに任意のfragmentを添付できる

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // このactivityの渡されたintentパラメータの取り出し
        val readOnly = intent.getBooleanExtra(ARG_RESERVATION_INFO_EDIT_READ_ONLY, true)
        // If an extra is missing, read-only defaults to true and alert defaults to false, so a
        // bare intent opens a read-only screen with no alert.
        val alert = intent.getBooleanExtra(ARG_RESERVATION_INFO_EDIT_ALERT, false)

        // DataBindingクラスの生成、layoutの添付
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reservation_info_edit)
        // The fragment is added only on first creation, using the flags read above.
        val transaction = supportFragmentManager.beginTransaction() // transaction開始
        transaction.add(// add はFrameLayout内のfragmentを末尾追加する
            binding.frameLayout.id, // 元にするXMLのidそのもの
            ReservationInfoEditFragment.newInstance(readOnly, alert)
        )
        // On recreation the fragment manager restores the earlier fragment itself. Committing here
        // again would add a second copy, so the uncommitted transaction is dropped.
        if (savedInstanceState == null) transaction.commit() // transaction終了、変更が実行されます
    }
}
