/*
 * Shows the platinum plan screen: a three-page pager of plan features above a list of shop items
 * that ShopViewModel loads and buys. The fragment is the view callback for both ShopViewModel and
 * ShopItemViewModel. Items arrive through onShopItems, and a row tap calls startPurchase.
 * onPurchaseResult opens CreditPaymentActivity, and a RESULT_OK return triggers
 * onCreditPurchaseFinish. Campaign changes are broadcast on EventBus as PurchaseSubscribeEvent.
 * The view model lives from onCreateView to onDestroyView, and back presses are intercepted only
 * while the fragment is resumed.
 */
package dating.dine.dine.dinegold.platinumplans

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.PagerAdapter
import app.databinding.FragmentPlatinumPlanBinding
import app.databinding.PlatinumPlanPageItemViewBinding
import dating.dine.dine.R
import dating.dine.dine.common.utils.networkErrorSnack
import dating.dine.dine.common.utils.showErrorSnack
import dating.dine.dine.common.views.BaseActivity
import dating.dine.dine.data.unlocks.Campaign
import dating.dine.dine.data.unlocks.CreditTransactionResponse
import dating.dine.dine.data.unlocks.ShopItem
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.dinegold.CreditPaymentActivity
import dating.dine.dine.dinegold.DaggerDineGoldComponent
import dating.dine.dine.dinegold.DineGoldModule
import dating.dine.dine.dinegold.shop.ShopItemAdapter
import dating.dine.dine.dinegold.shop.ShopItemViewModel
import dating.dine.dine.dinegold.shop.ShopViewModel
import dating.dine.dine.events.PurchaseSubscribeEvent
import dating.dine.dine.login.LoginModule
import java.io.IOException
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import retrofit2.HttpException
import org.greenrobot.eventbus.EventBus
import io.reactivex.schedulers.Schedulers
import androidx.activity.result.contract.ActivityResultContracts

class PlatinumPlanFragment : Fragment(), ShopViewModel.ShopView, ShopItemViewModel.ShopItemView {

    /**
     * The view model pulls this one-second ticker through getTimer. Because it is a cold
     * Observable, each subscriber gets its own count starting at 0, and ticks are delivered on the
     * main thread.
     */
    private val timerObservable = Observable.interval(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.computation())

    override fun getTimer(): Observable<Long> {
        return timerObservable
    }

    /**
     * Routes a back request from the view model through the same callback as the system back
     * button, so the loading check blocks both.
     */
    override fun onBack() {
        onBackPressedCallback.handleOnBackPressed()
    }

    /**
     * Assigned in onCreateView, so callbacks that touch binding or viewModel before then would
     * throw UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentPlatinumPlanBinding
    lateinit var viewModel: ShopViewModel

    companion object {
        const val ARG_SHOP_CREDITCARD_PAYMENT = "dating.dine.dine.dinegold.platinumplans.ARG_SHOP_CREDITCARD_PAYMENT"

        /**
         * The default of true matches the fallback used when onCreateView reads the argument back.
         */
        fun newInstance(isShopCreditPayment: Boolean = true): Fragment {
            val args = Bundle()
            args.putBoolean(ARG_SHOP_CREDITCARD_PAYMENT, isShopCreditPayment)
            val fragment = PlatinumPlanFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Handler on the main looper, used to move shop item results onto the UI thread. On API 28 and
     * above, createAsync posts asynchronous messages that sync barriers do not hold back. The
     * no-argument Handler binds to the looper of the thread that constructs the fragment.
     */
    private val handle = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        Handler.createAsync(Looper.getMainLooper())
    } else {
        Handler()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val baseActivity = requireActivity() as BaseActivity
        val appComponent = baseActivity.appComponent

        val component = DaggerDineGoldComponent.builder()
                .dineAppComponent(appComponent)
                .dineGoldModule(DineGoldModule())
                .loginModule(LoginModule())
                .build()
        binding = FragmentPlatinumPlanBinding.inflate(inflater, container, false)
        // A missing arguments bundle or a missing key both fall back to credit card mode.
        val isCreditCardPayment = arguments?.getBoolean(ARG_SHOP_CREDITCARD_PAYMENT, true) ?: true
        viewModel = ShopViewModel("platinum",
                isCreditCardPayment,
                this,
                requireActivity(),
                component)

        binding.setViewModel(viewModel)
        // The contact links are only added in credit card mode.
        if (isCreditCardPayment) {
            // Each match of this phone text becomes a link of the form tel: followed by the
            // matched text, so tapping it opens the dialer.
            Linkify.addLinks(binding.contactTextView, Pattern.compile("0570-055-065"), "tel:")
            // The matched text links to the contact form URL unchanged
            Linkify.addLinks(binding.contactTextView, Pattern.compile("お問い合わせフォームへ"), "https://www.telecomcredit.co.jp/form/contact/index2.html", null, Linkify.TransformFilter { match, url -> "" })
        }
        val pagerAdapter = PlanPageAdapter(requireActivity(), isCreditCardPayment)
        binding.viewPager.adapter = pagerAdapter
        binding.indicator.setViewPager(binding.viewPager)


        return binding.root
    }

    override fun onDestroyView() {
        // Releases the view model before the view goes, so it stops calling back into a binding
        // that is being torn down.
        viewModel.destroy()
        super.onDestroyView()
    }

    class PlanPageAdapter(val context: Context, val isCreditPayment: Boolean) : PagerAdapter() {

        /**
         * instantiateItem returns the page's root view as its key, so identity here is a plain
         * view comparison.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        override fun getCount(): Int {
            // The fixed count of three matches the three positions handled in instantiateItem.
            return 3
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val binding = PlatinumPlanPageItemViewBinding.inflate(LayoutInflater.from(context), container, false)
            when (position) {
                (0) -> {
                    binding.descriptionView.setText(R.string.platinum_item_header_1)
                    binding.titleView.setText(R.string.platinum_item_desc_1)
                    binding.iconView.setImageResource(R.drawable.imabe_platinum_popular)
                }
                (1) -> {
                    binding.descriptionView.setText(R.string.platinum_item_header_2)
                    // Only the second page's text depends on the payment mode.
                    binding.titleView.setText(if (isCreditPayment) {
                        R.string.platinum_item_desc_2
                    } else {
                        R.string.platinum_item_desc_2_30
                    }
                    )

                    binding.iconView.setImageResource(R.drawable.image_coins)

                }
                (2) -> {
                    binding.descriptionView.setText(R.string.platinum_item_header_3)
                    binding.titleView.setText(R.string.platinum_item_desc_3)
                    binding.iconView.setImageResource(R.drawable.image_platinum_item_secret)

                }
            }
            // The page is inflated without attaching, so it has to be added here. PagerAdapter
            // expects instantiateItem to put the view into the container itself.
            container.addView(binding.root)
            return binding.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // The cast holds because each key this adapter hands out is the page view.
            container.removeView(`object` as View)
        }
    }

    override fun onShopItems(shopItems: List<ShopItem>) {
        val baseActivity = requireActivity() as BaseActivity
        // The preferences are read on the calling thread, and only the RecyclerView setup is
        // posted to the main looper.
        val userKV = baseActivity.getPreference()
        // The block runs later, and requireActivity inside it throws if the fragment has been
        // detached by then.
        handle.post {
            binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
            binding.recyclerView.adapter = ShopItemAdapter(
                    shopItems, userKV, this
            )
        }
    }

    /**
     * The callback is enabled from creation. It is added in onResume and removed in onPause, so it
     * is registered at most once and only while the fragment is resumed.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // While the view model reports loading, for example during a purchase, the back press
            // is swallowed rather than passed on.
            if (viewModel.loading) return
            parentFragmentManager.popBackStack()
        }
    }

    override fun onResume() {
        super.onResume()
        requireActivity().onBackPressedDispatcher.addCallback(onBackPressedCallback)
    }

    override fun onPause() {
        onBackPressedCallback.remove()
        super.onPause()
    }

    override fun onShopItemSelected(shopItem: ShopItem) {
        viewModel.startPurchase(shopItem)
    }

    /**
     * Both the token send and a user update post the same event type, carrying the campaign list
     * from the view model or from the updated user.
     */
    override fun onTokenSend(campaigns: List<Campaign>) {
        EventBus.getDefault().post(PurchaseSubscribeEvent(campaigns))
    }

    override fun onUserUpdated(user: DineUser) {
        EventBus.getDefault().post(PurchaseSubscribeEvent(user.campaigns))
    }

    /**
     * The launcher is registered as a field initializer, so it exists before the fragment is
     * created, as the Activity Result API requires. Any result code other than RESULT_OK is
     * ignored, so a cancelled payment leaves the view model untouched.
     */
    private val requestCreditPaymentLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            viewModel.onCreditPurchaseFinish()
        }
    }

    override fun onPurchaseResult(res: CreditTransactionResponse) {
        val intent = Intent(activity, CreditPaymentActivity::class.java)
        // The payment URL and parameters from the transaction response are passed under these keys
        // for CreditPaymentActivity to load.
        intent.putExtra("dating.dine.dine.dinegold.ARG_CREDIT_PAYMENT_URL", res.payment_url)
        intent.putExtra("dating.dine.dine.dinegold.ARG_CREDIT_PAYMENT_PARAMS", res.payment_params)
        requestCreditPaymentLaunch.launch(intent)
    }

    override fun onError(e: Throwable) {
        // Network failures get the generic network snackbar, and HTTP errors get a snackbar built
        // from the exception. Any other Throwable is ignored without any message.
        when (e) {
            is IOException -> {
                val view = binding.root
                networkErrorSnack(view)
            }
            is HttpException -> {
                val view = binding.root
                showErrorSnack(view, e)
            }
        }
    }

    override fun onRestore() {

    }
}

