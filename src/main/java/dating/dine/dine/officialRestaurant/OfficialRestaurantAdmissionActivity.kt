/*
 * Hosts the membership request screen. onCreate creates the view model and injects it through the
 * official restaurant component. It then seeds the model with the opener's status and the saved
 * self user, then binds it. The view model calls back through the view interface to send, dismiss
 * or go back.
 */
package dating.dine.dine.officialRestaurant

import android.app.Activity
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityOfficialRestaurantAdmissionBinding
import app.injection.ApiModule
import dating.dine.dine.R
import dating.dine.dine.common.getSelfData
import dating.dine.dine.common.views.BaseActivity

/**
 * The request to become a member of the official restaurant. It starts with the status the opener
 * passes (ARG_ADMISSION_STATUS) and answers RESULT_OK once a request is sent.
 */
class OfficialRestaurantAdmissionActivity : BaseActivity(), OfficialRestaurantAdmissionViewModel.OfficialRestaurantAdmissionView {
    lateinit var binding: ActivityOfficialRestaurantAdmissionBinding
    lateinit var viewModel: OfficialRestaurantAdmissionViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_official_restaurant_admission)
        viewModel = OfficialRestaurantAdmissionViewModel(this)
        // Injection runs before status, self user and binding are set, so the model's members are
        // filled by the time those steps use it.
        DaggerOfficialRestaurantComponent.builder()
            .dineAppComponent(appComponent)
            .officialRestaurantModule(OfficialRestaurantModule())
            .dataModule(ApiModule())
            .build()
            .injectActivity(viewModel)
        // A missing extra becomes an empty status.
        viewModel.status = intent.getStringExtra(ARG_ADMISSION_STATUS) ?: ""
        viewModel.setSelfUser(getSelfData(preference))
        binding.setViewModel(viewModel)
    }

    override fun getActivity(): Activity = this

    override fun onRequestSent() {
        // Only a sent request returns RESULT_OK. Dismiss and back finish without a result, which
        // the opener receives as canceled.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onDismiss() = finish()

    override fun onBack() = finish()

    companion object {
        const val ARG_ADMISSION_STATUS = "dating.dine.dine.officialRestaurant.OfficialRestaurantAdmissionActivity.ARG_ADMISSION_STATUS"
    }
}
