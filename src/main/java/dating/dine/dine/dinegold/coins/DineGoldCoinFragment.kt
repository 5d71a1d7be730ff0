/*
 * Shows the coin shop: a five-page banner carousel, a list of purchasable items and a balance
 * text. A ShopViewModel of type "coin" does the loading and purchasing and calls back through
 * ShopView and ShopItemView. Selecting an item starts a purchase; a credit-card purchase returns
 * through onPurchaseResult, which opens CreditPaymentActivity, and a RESULT_OK from it tells the
 * view model the purchase finished. User and campaign updates are broadcast on the default
 * EventBus, and back presses are caught only while the fragment is resumed and ignored while
 * loading.
 */
package dating.dine.dine.dinegold.coins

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
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.PagerAdapter
import app.databinding.CoinPageItemViewBinding
import app.databinding.FragmentDineGoldCoinBinding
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
import dating.dine.dine.events.PurchaseCoinEvent
import dating.dine.dine.events.PurchaseSubscribeEvent
import dating.dine.dine.login.LoginModule
import io.reactivex.Observable
import org.greenrobot.eventbus.EventBus
import retrofit2.HttpException
import java.io.IOException
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import dating.dine.dine.common.popBackStackOrPassBack

class DineGoldCoinFragment : Fragment(), ShopViewModel.ShopView, ShopItemViewModel.ShopItemView {

    companion object {

        /**
         * newInstance writes this key and onCreateView reads it back, with true as the fallback.
         */
        const val ARG_SHOP_CREDITCARD_PAYMENT = "dating.dine.dine.dinegold.coins.ARG_SHOP_CREDITCARD_PAYMENT"

        fun newInstance(creditCardPayment: Boolean = true): Fragment {
            val fragment = DineGoldCoinFragment()
            val args = Bundle().apply {
                putBoolean(ARG_SHOP_CREDITCARD_PAYMENT, creditCardPayment)
            }
            fragment.arguments = args
            return fragment
        }

    }

    lateinit var binding: FragmentDineGoldCoinBinding

    lateinit var viewModel: ShopViewModel

    override fun getTimer() = timer
    /**
     * Emits 0, 1, 2 and so on, one per second, delivered on the main thread; the interval starts
     * on subscription, so each subscriber gets its own count.
     */
    private val timer: Observable<Long> = Observable.interval(1L, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.computation())

    /**
     * On P and later, posts become asynchronous messages that sync barriers don't hold back; the
     * no-arg Handler binds to the looper of the thread that constructs the fragment.
     */
    private val handle = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> Handler.createAsync(Looper.getMainLooper())
        else -> Handler()
    }

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // While the view model is loading, back is consumed and does nothing, so a running
            // request can't be left mid-way by navigation.
            if (viewModel.loading) {
                return
            }
            popBackStackOrPassBack(this)
        }
    }

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is created; any result other than RESULT_OK is ignored.
     */
    private val requestCreditPaymentLaunch = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            viewModel.onCreditPurchaseFinish()
        }
    }


    override fun onBack() {
        // Sends the view model's back request through the same callback, so the loading guard
        // applies here too.
        onBackPressedCallback.handleOnBackPressed()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val baseActivity = requireActivity() as BaseActivity
        // A new component is built from the activity's app component on every view creation, and
        // the view model is recreated with it.
        val component = DaggerDineGoldComponent.builder()
                .dineAppComponent(baseActivity.appComponent)
                .dineGoldModule(DineGoldModule())
                .loginModule(LoginModule())
                .build()
        binding = FragmentDineGoldCoinBinding.inflate(inflater, container, false)

        // Missing arguments fall back to true, matching newInstance's default.
        val enabledCreditCardPayment = arguments?.getBoolean(ARG_SHOP_CREDITCARD_PAYMENT, true) ?: true
        viewModel = ShopViewModel("coin", enabledCreditCardPayment,
                this, requireActivity(), component)
        binding.viewModel = viewModel

        if (enabledCreditCardPayment) {
            Linkify.addLinks(binding.balanceText, Pattern.compile("0570-055-065"), "tel:")
            // The transform returns an empty string, so each match links to exactly the given URL
            // with no matched text appended; the phone pattern instead links to tel: plus the
            // matched number.
            val transform = Linkify.TransformFilter { _, _ -> "" }
            Linkify.addLinks(binding.balanceText, Pattern.compile("お問い合わせフォームへ"),
                    "https://www.telecomcredit.co.jp/form/contact/index2.html", null, transform)
        }

        // The page indicator is attached after the adapter is set, so it reads the five pages.
        binding.bannerPager.adapter = CoinPageAdapter(requireActivity())
        binding.pageIndicator.setViewPager(binding.bannerPager)

        binding.cardView.elevation = resources.getDimension(R.dimen.ribbon_elevation)

        return binding.root
    }

    override fun onDestroyView() {
        // The view model is created in onCreateView, so it is destroyed with the view rather than
        // with the fragment.
        viewModel.destroy()

        super.onDestroyView()
    }

    override fun onError(error: Throwable) {
        // IOException gets the network snack and HttpException a snack built from the error; any
        // other error shows nothing.
        if (error is IOException) {
            networkErrorSnack(binding.root)
        } else if (error is HttpException) {
            showErrorSnack(binding.root, error)
        }
    }

    override fun onPause() {
        // Paired with the addCallback in onResume, so the callback is registered only while
        // resumed; remove detaches it, which is why onResume adds it again each time.
        onBackPressedCallback.remove()

        super.onPause()
    }

    override fun onPurchaseResult(res: CreditTransactionResponse) {
        // Passes the payment URL and parameters from the transaction response to the payment
        // screen, whose result returns through requestCreditPaymentLaunch.
        val intent = Intent(activity, CreditPaymentActivity::class.java).apply {
            putExtra("dating.dine.dine.dinegold.ARG_CREDIT_PAYMENT_URL", res.payment_url)
            putExtra("dating.dine.dine.dinegold.ARG_CREDIT_PAYMENT_PARAMS", res.payment_params)
        }
        requestCreditPaymentLaunch.launch(intent)
    }

    override fun onRestore() {
    }

    override fun onResume() {
        super.onResume()
        requireActivity().onBackPressedDispatcher.addCallback(onBackPressedCallback)
    }

    override fun onShopItemSelected(shopItem: ShopItem) {
        viewModel.startPurchase(shopItem)
    }

    override fun onShopItems(shopItems: List<ShopItem>) {
        // The preference is read on the calling thread before posting; the layout manager and
        // adapter are then set in a later main-looper message.
        val preference = (requireActivity() as BaseActivity).preference
        handle.post {
            binding.coinList.layoutManager = LinearLayoutManager(requireActivity())
            binding.coinList.adapter = ShopItemAdapter(shopItems, preference, this)
        }
    }

    override fun onTokenSend(campaigns: List<Campaign>) {
        EventBus.getDefault().post(PurchaseSubscribeEvent(campaigns))
    }

    override fun onUserUpdated(user: DineUser) {
        // The coin count sent is the user's ticket_num, followed by a separate campaigns event.
        EventBus.getDefault().post(PurchaseCoinEvent().apply { coins = user.ticket_num })
        EventBus.getDefault().post(PurchaseSubscribeEvent(user.campaigns))
    }

    /**
     * Fixed carousel of five static pages, one per position in instantiateItem.
     */
    class CoinPageAdapter(val context: Context) : PagerAdapter() {

        override fun getCount(): Int {
            return 5
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            // instantiateItem returns the page's root view as its key, so a view matches its key
            // only when it is that same view.
            return view == obj
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val inflater = LayoutInflater.from(context)
            val binding = CoinPageItemViewBinding.inflate(inflater, container, false)
            when (position) {
                0 -> {
                    binding.titleText.setText(R.string.coin_page_title_coins)
                    // Only the first page has an emoji appended to its description; the other
                    // pages set the string resource directly.
                    binding.descriptionText.text = context.getString(R.string.coin_page_desc_coins) + "👉"
                    binding.image.setImageResource(R.drawable.image_coins)
                }
                1 -> {
                    binding.titleText.setText(R.string.coin_page_title_sp_req)
                    binding.descriptionText.setText(R.string.coin_page_desc_sp_req)
                    binding.image.setImageResource(R.drawable.image_special_request)
                }
                2 -> {
                    binding.titleText.setText(R.string.coin_page_title_more_picks)
                    binding.descriptionText.setText(R.string.coin_page_desc_more_picks)
                    binding.image.setImageResource(R.drawable.image_add_pick)
                }
                3 -> {
                    binding.titleText.setText(R.string.coin_page_title_tonight_reg)
                    binding.descriptionText.setText(R.string.coin_page_desc_tonight_reg)
                    binding.image.setImageResource(R.drawable.image_tonight_reg)
                }
                4 -> {
                    binding.titleText.setText(R.string.coin_page_title_snack_gift)
                    binding.descriptionText.setText(R.string.coin_page_desc_snack_gift)
                    binding.image.setImageResource(R.drawable.image_snack_gift)
                }
            }
            container.addView(binding.root)
            return binding.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // obj is the root view returned by instantiateItem, so the cast holds for every page.
            container.removeView(obj as View)
        }

    }

}

/**
 * Exposes the binding's icon view as image so the adapter can write binding.image.
 */
private val CoinPageItemViewBinding.image get() = icon
