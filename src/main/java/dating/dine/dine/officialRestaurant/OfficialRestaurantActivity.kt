package dating.dine.dine.officialRestaurant

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityOfficialRestaurantBinding
import dating.dine.dine.R
import dating.dine.dine.common.ARG_QRCODE_RESULT
import dating.dine.dine.common.RESULT_QR_CODE_READER
import dating.dine.dine.common.navigateToOfficialRestaurantListing
import dating.dine.dine.common.navigateToQrCodeReader
import dating.dine.dine.common.utils.handleError
import dating.dine.dine.common.views.BaseActivity
import dating.dine.dine.data.officialRestaurant.OfficialRestaurantMemberVisitorResponse
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/**
 * The official restaurant's door: authorizes the visit with the token of the link that opened it
 * (its data) or of the door's QR code, which it reads first when no link opened it; polls the lock
 * state while the presenter's loading messages run, and opens the listing once the door is unlocked.
 */
class OfficialRestaurantActivity : BaseActivity(), OfficialRestaurantPresenter.OfficialRestaurantPresenterView {
    lateinit var binding: ActivityOfficialRestaurantBinding
    lateinit var presenter: OfficialRestaurantPresenter

    override val timer: Observable<Long>? = Observable.interval(3, TimeUnit.SECONDS)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_official_restaurant)
        presenter = OfficialRestaurantPresenter(this)
        presenter.view = this
        presenter.callbackUrl = intent.dataString ?: ""
        binding.setRestaurantViewModel(presenter)
        if (intent.data == null) navigateToQrCodeReader(this, this, RESULT_QR_CODE_READER) else presenter.startAuthorization()
    }

    /** The QR code's text is the door's link; without one the door closes. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != RESULT_QR_CODE_READER) return
        val link = data?.getStringExtra(ARG_QRCODE_RESULT)
        if (resultCode != RESULT_OK || link == null) return finish()
        presenter.callbackUrl = link
        presenter.startAuthorization()
    }

    override fun onDestroy() {
        presenter.disposable.dispose()
        super.onDestroy()
    }

    override fun showError(throwable: Throwable) {
        handleError(binding.root, throwable)
    }

    override fun showVisitorPass(response: OfficialRestaurantMemberVisitorResponse) {
        navigateToOfficialRestaurantListing(this)
        finish()
    }
}
