/*
 * Shows the user's subscriptions and passes row actions back to the list view model. onCreateView
 * builds a dependency component and the view model. onViewCreated starts the load, and the loaded
 * list arrives in onSubscriptionsLoaded, which creates the adapter. Errors from loading or renewal
 * updates come back through onError as snackbars.
 */
package dating.dine.dine.abouts.subscriptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentSubscriptionListBinding
import dating.dine.dine.common.navigateToCreditPaymentActivity
import dating.dine.dine.common.navigateToStoreSubscription
import dating.dine.dine.common.utils.networkErrorSnack
import dating.dine.dine.common.utils.showErrorSnack
import dating.dine.dine.common.views.BaseActivity
import dating.dine.dine.data.unlocks.Subscription
import dating.dine.dine.dinegold.DaggerDineGoldComponent
import dating.dine.dine.dinegold.DineGoldModule
import dating.dine.dine.login.LoginModule
import retrofit2.HttpException
import java.io.IOException

class SubscriptionListFragment : Fragment(), SubscriptionListViewModel.SubscriptionListView,
    SubscriptionItemViewModel.SubscriptionItemListener {

    lateinit var binding: FragmentSubscriptionListBinding
    lateinit var viewModel: SubscriptionListViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSubscriptionListBinding.inflate(inflater, container, false)

        // A new component and view model are built each time the view is created, so a recreated
        // view starts with fresh state.
        val component =
            DaggerDineGoldComponent.builder()
                .dineAppComponent((requireActivity() as BaseActivity).appComponent)
                .dineGoldModule(DineGoldModule())
                .loginModule(LoginModule())
                .build()
        viewModel = SubscriptionListViewModel(component, this)
        binding.viewModel = viewModel
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The load starts after the binding and view model exist, so the callbacks can reach the
        // RecyclerView.
        viewModel.loadSubscriptions()
    }

    override fun onSubscriptionsLoaded(subscriptions: List<Subscription>) {
        val preference = (requireActivity() as BaseActivity).preference
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        // Each call sets a new adapter, replacing any earlier list.
        binding.recyclerView.adapter = SubscriptionListAdapter(subscriptions, preference, this)
    }

    override fun onBack() {
        // Pops this screen when it sits on a back stack. When it is the first entry, the hosting
        // activity is closed.
        if (parentFragmentManager.backStackEntryCount > 0) {
            parentFragmentManager.popBackStack()
        } else {
            requireActivity().finish()
        }
    }

    override fun onError(throwable: Throwable) {
        // Only IOException and HttpException produce a snackbar; other errors show nothing.
        if (throwable is IOException) {
            networkErrorSnack(binding.root)
        } else if (throwable is HttpException) {
            showErrorSnack(binding.root, throwable)
        }
    }

    override fun onStoreNavigate() {
        navigateToStoreSubscription(requireActivity())
    }

    override fun onEditCreditInfo(subscription: Subscription) {
        // A null URL does nothing. Otherwise the URL is split at "?": "pay?id=5" gives domain
        // "pay" and path "id=5", and a URL with no "?" gives an empty path.
        subscription.edit_credit_info_url?.let { editUrl ->
            val links = editUrl.split("?")
            val domain = links[0]
            val path = if (links.size > 1) links[1] else ""
            navigateToCreditPaymentActivity(requireActivity(), domain, path)
        }
    }

    override fun onRenewalChanged(subscription: Subscription, isChecked: Boolean) {
        viewModel.updateSubscription(subscription, isChecked)
    }
}
