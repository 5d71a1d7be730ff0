/*
 * Pairs a coin amount with a cash amount under an id, describing one conversion option.
 */
package dating.dine.dine.onlineSnack.cash.conversion

data class OnlineSnackCashCoinConversion(
    val id: Int,
    val coin: Int,
    val cash: Int
)
