/*
 * Holds a mutable coin count that stays zero until it is set.
 */
package dating.dine.dine.events

@Suppress("unused")
class PurchaseCoinEvent {

    var coins: Int = 0
}
