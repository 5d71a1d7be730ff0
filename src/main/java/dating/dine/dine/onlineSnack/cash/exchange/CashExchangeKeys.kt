package dating.dine.dine.onlineSnack.cash.exchange

import androidx.fragment.app.Fragment

/**
 * The cash-to-bank screen: the fragment result it sends back (resultKey = Activity.RESULT_OK
 * after a request) and the factory of its fragment.
 */
object CashExchangeKeys {
    object Extra {
        const val requestKey = "dating.dine.dine.onlineSnack.cash.exchange.REQUEST"
        const val resultKey = "dating.dine.dine.onlineSnack.cash.exchange.RESULT"
    }

    object FragmentFactory {
        fun create(): Fragment = OnlineSnackCashExchangeFragment()
    }
}
