/*
 * Shows the gold subscription screen: a swipeable set of plan feature pages above a list of
 * purchasable shop items. A ShopViewModel drives purchases and calls back through the ShopView and
 * ShopItemView methods below. onCreateView builds the injector and view model, and it links the
 * contact text when paying by card. The view model then delivers items, errors and purchase
 * results. A card purchase opens CreditPaymentActivity, an OK result hands control back to the
 * view model, and completed purchases are broadcast on EventBus.
 */
package dating.dine.dine.dinegold.premiumplan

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
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.PagerAdapter
import app.databinding.FragmentDineGoldBinding
import app.databinding.PremiumPlanPageItemViewBinding
import dating.dine.dine.R
import dating.dine.dine.common.getReservationEnabled
import dating.dine.dine.common.getSelfData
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
import dating.dine.dine.common.popBackStackOrPassBack

class DineGoldPlanFragment : Fragment(), ShopViewModel.ShopView,
    ShopItemViewModel.ShopItemView {
    companion object {
        const val ARG_SHOP_CREDITCARD_PAYMENT =
            "dating.dine.dine.dinegold.premiumplan.ARG_SHOP_CREDITCARD_PAYMENT"

        /**
         * The flag defaults to true, so callers that pass nothing get the credit-card variant of
         * the plan pages and contact links.
         */
        fun newInstance(isCreditPayment: Boolean = true): Fragment {
            val fragment = DineGoldPlanFragment()
            val args = Bundle()
            args.putBoolean(ARG_SHOP_CREDITCARD_PAYMENT, isCreditPayment)
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var binding: FragmentDineGoldBinding
    override fun getTimer() = timer
    /**
     * Emits an increasing count each second, observed on the main thread; it is handed to the view
     * model through getTimer and only ticks once something subscribes.
     */
    private val timer: Observable<Long> =
        Observable.interval(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val component = (requireActivity() as BaseActivity).appComponent
        val pref = (requireActivity() as BaseActivity).preference

        // A new component is built on every onCreateView, so each view recreation gets a fresh
        // injector for the view model.
        val injector = DaggerDineGoldComponent.builder()
            .dineAppComponent(component)
            .dineGoldModule(DineGoldModule())
            .loginModule(LoginModule())
            .build()

        binding = FragmentDineGoldBinding.inflate(inflater, container, false)
        // Throws if the fragment was created without arguments; newInstance always sets them.
        val isCreditPayment = arguments!!.getBoolean(ARG_SHOP_CREDITCARD_PAYMENT, true)

        // The fragment itself is passed as the ShopView, so the view model's results arrive in the
        // override methods below.
        viewModel = ShopViewModel("gold", isCreditPayment, this, requireActivity(), injector)
        // A user who is premium only through free premium is not treated as purchased; if no self
        // data is stored, purchaseDone keeps the view model's own default.
        getSelfData(pref)?.run {
            viewModel.purchaseDone = isPremium && !isFreePremium
        }
        binding.viewModel = viewModel

        if (isCreditPayment) {
            // Turns the literal phone number in the title text into a tel: link, using the same
            // number as both pattern and scheme suffix.
            Linkify.addLinks(
                binding.titleText,
                Pattern.compile("0570-055-065"),
                "tel:${"0570-055-065"}"
            )
            // Drops the matched text so the link points at the bare URL
            val filter = Linkify.TransformFilter { _, _ -> "" }
            Linkify.addLinks(
                binding.titleText,
                Pattern.compile("お問い合わせフォームへ"),
                "https://www.telecomcredit.co.jp/form/contact/index2.html",
                null,
                filter
            )
        }

        val reservationEnabled = getReservationEnabled(pref)
        // The page count depends on reservationEnabled, so the indicator below must be attached
        // after the adapter is set.
        val adapter = PlanPageAdapter(requireActivity(), isCreditPayment, reservationEnabled)
        binding.viewPager.adapter = adapter
        binding.pageIndicator.setViewPager(binding.viewPager)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    lateinit var viewModel: ShopViewModel

    override fun onShopItemSelected(shopItem: ShopItem) {
        viewModel.startPurchase(shopItem)
    }

    /**
     * On API 28 and later the handler posts asynchronous messages to the main looper; below that
     * the no-argument constructor binds to the looper of the thread constructing the fragment.
     */
    private val handle: Handler =
        if (Build.VERSION.SDK_INT >= 28) Handler.createAsync(Looper.getMainLooper()) else Handler()

    override fun onShopItems(shopItems: List<ShopItem>) {
        val pref = (requireActivity() as BaseActivity).preference

        // Posting defers the RecyclerView setup to the handler's looper rather than running it in
        // the caller's frame.
        handle.post {
            binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
            binding.recyclerView.adapter = ShopItemAdapter(shopItems, pref, this)
        }
    }

    /**
     * Only network and HTTP failures produce a snack; any other throwable is dropped silently.
     */
    override fun onError(e: Throwable) {
        if (e is IOException) {
            networkErrorSnack(binding.root)
        } else if (e is HttpException) {
            showErrorSnack(binding.root, e)
        }
    }

    /**
     * Both token sending and user updates publish the same event type, carrying the campaign list
     * from whichever source reported it.
     */
    override fun onTokenSend(campaigns: List<Campaign>) {
        EventBus.getDefault().post(PurchaseSubscribeEvent(campaigns))
    }

    override fun onUserUpdated(user: DineUser) {
        EventBus.getDefault().post(PurchaseSubscribeEvent(user.campaigns))
    }

    /**
     * Created enabled; while the view model is loading, back presses are consumed and do nothing,
     * so a purchase in flight cannot be left by pressing back.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (viewModel.loading) {
                return
            }
            popBackStackOrPassBack(this)
        }
    }

    /**
     * Paired with onResume: the callback is registered only while this fragment is resumed, so
     * back presses elsewhere never reach it.
     */
    override fun onPause() {
        onBackPressedCallback.remove()
        super.onPause()
    }

    /**
     * Registered as a property initializer, so the launcher exists before the fragment is created,
     * as the result API requires; any result other than OK, such as a cancel, leaves the view
     * model untouched.
     */
    private val requestCreditPaymentLaunch =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                viewModel.onCreditPurchaseFinish()
            }
        }

    /**
     * CreditPaymentActivity receives the payment URL and parameters from the transaction response
     * under these two extra keys.
     */
    override fun onPurchaseResult(res: CreditTransactionResponse) {
        val purchaseIntent = Intent(activity, CreditPaymentActivity::class.java)
        purchaseIntent.putExtra("dating.dine.dine.dinegold.ARG_CREDIT_PAYMENT_URL", res.payment_url)
        purchaseIntent.putExtra("dating.dine.dine.dinegold.ARG_CREDIT_PAYMENT_PARAMS", res.payment_params)
        requestCreditPaymentLaunch.launch(purchaseIntent)
    }

    override fun onRestore() {
    }

    override fun onResume() {
        super.onResume()
        requireActivity().onBackPressedDispatcher.addCallback(onBackPressedCallback)
    }

    /**
     * Routes the view model's back request through the same loading check as the system back
     * button.
     */
    override fun onBack() {
        onBackPressedCallback.handleOnBackPressed()
    }

    /**
     * Supplies the plan feature pages for the ViewPager; each page is a freshly inflated view
     * built from one Plan entry.
     */
    class PlanPageAdapter(
        val context: Context,
        val isCreditPayment: Boolean,
        private val reservationEnabled: Boolean = false
    ) : PagerAdapter() {
        data class Plan(
            @StringRes
            val titleId: Int,
            @StringRes
            val descriptionId: Int,
            @DrawableRes
            val imageId: Int
        )

        /**
         * The list is rebuilt on every call. With reservationEnabled false it holds two pages
         * (unlimited messages, coins); with true it holds three, with reservation at index 1.
         */
        private fun getPlans(): List<Plan> = buildList {
            add(
                Plan(
                    R.string.plan_page_title_unlimited_message,
                    R.string.plan_page_desc_unlimited_message,
                    R.drawable.image_unlimited_message
                )
            )


            if (reservationEnabled) {
                add(
                    Plan(
                        R.string.plan_page_title_reservation,
                        R.string.plan_page_desc_reservation,
                        R.drawable.image_shop_researvation
                    )
                )
            }

            /**
             * The coins description depends on the payment mode: card payment uses the plain text,
             * and otherwise the _30 variant.
             */
            add(
                Plan(
                    R.string.plan_page_title_coins,
                    if (isCreditPayment) R.string.plan_page_desc_coins else R.string.plan_page_desc_coins_30,
                    R.drawable.image_coins
                )
            )
        }

        /**
         * instantiateItem returns the page's root view as its key object, so a page matches only
         * its own view.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

        override fun getCount(): Int = getPlans().size

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Inflated without attaching so that the explicit addView below is the only place the
            // view joins the container. The plan title goes into priceText and the description
            // into titleText.
            val binding = PremiumPlanPageItemViewBinding.inflate(LayoutInflater.from(context), container, false)
            val plan = getPlans()[position]
            binding.priceText.setText(plan.titleId)
            binding.titleText.setText(plan.descriptionId)
            binding.iconImage.setImageResource(plan.imageId)
            container.addView(binding.root)
            return binding.root
        }
    }
}
