package dating.dine.dine.officialRestaurant

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.OfficialRestaurantBinding4
import dating.dine.dine.R
import dating.dine.dine.common.navigateToOfficialRestaurantListing
import dating.dine.dine.common.utils.handleError
import dating.dine.dine.common.views.BaseActivity
import dating.dine.dine.data.officialRestaurant.OfficialRestaurantMemberVisitorResponse
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/**
 * The official restaurant's door: authorizes the visit with the token of the link that opened it
 * (its data), polls the lock state while the presenter's loading messages run, and opens the
 * listing once the door is unlocked.
 */
class OfficialRestaurantActivity : BaseActivity(), OfficialRestaurantPresenter.OfficialRestaurantPresenterView {
    lateinit var binding: OfficialRestaurantBinding4
    lateinit var presenter: OfficialRestaurantPresenter

    override val timer: Observable<Long>? = Observable.interval(3, TimeUnit.SECONDS)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_official_restaurant)
        presenter = OfficialRestaurantPresenter(this)
        presenter.view = this
        presenter.callbackUrl = intent.dataString ?: ""
        binding.setRestaurantViewModel(presenter)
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
