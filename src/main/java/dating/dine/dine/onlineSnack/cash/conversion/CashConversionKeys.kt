package dating.dine.dine.onlineSnack.cash.conversion

import androidx.fragment.app.Fragment

/**
 * The coin-to-cash screen: the fragment result it sends back (resultKey = Activity.RESULT_OK after
 * a conversion) and the factory of its fragment.
 */
object CashConversionKeys {
    object Extra {
        const val requestKey = "dating.dine.dine.onlineSnack.cash.conversion.REQUEST"
        const val resultKey = "dating.dine.dine.onlineSnack.cash.conversion.RESULT"
    }

    object RequestKey {
        fun create(): Fragment = OnlineSnackCashCoinConversionFragment()
    }
}
