/*
 * Builds the shop selection screen from the signed-in user's stored data and binds it to a
 * ShopSelectViewModel. While its view exists, it listens on EventBus for purchase events, copies
 * the new campaigns into the view model's user and refreshes every binding. The view model calls
 * back through onBack to pop this fragment.
 */
package dating.dine.dine.dinegold.shopselects

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.FragmentShopSelectBinding
import dating.dine.dine.common.getSelfData
import dating.dine.dine.common.views.BaseActivity
import dating.dine.dine.events.PurchaseSubscribeEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ShopSelectFragment : Fragment(), ShopSelectViewModel.ShopSelectView {

    lateinit var binding: FragmentShopSelectBinding

    lateinit var viewModel: ShopSelectViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        binding = FragmentShopSelectBinding.inflate(inflater, container, false)

        val preference = (requireActivity() as BaseActivity).getPreference()

        // Throws if no user data is stored, so the screen assumes a signed-in user.
        val self = getSelfData(preference)!!

        viewModel = ShopSelectViewModel(self, this, requireActivity())
        binding.viewModel = viewModel

        // When the stored country value is "US", the info card is hidden; any other or missing
        // value keeps it shown.
        if (preference.getString("dating.dine.dine.common.getCOUNTRY_KEY","") == "US"){
            binding.infoCard.visibility = View.GONE
        }

        // Registration here is paired with unregistering in onDestroyView, so each view lifetime
        // registers only once.
        EventBus.getDefault().register(this)

        return binding.root
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onBack() {
        parentFragmentManager.popBackStack()
    }

    /**
     * Runs on the main thread because it changes bound data; notifyChange makes the layout re-read
     * every getter, so button titles and visibility follow the new campaigns.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPurchaseSubscription(purchaseSubscribeEvent: PurchaseSubscribeEvent) {
        viewModel.self.campaigns = purchaseSubscribeEvent.campaigns
        viewModel.notifyChange()
    }
}
