/*
 * Wraps a read-only list of Campaign objects given at construction.
 */
package dating.dine.dine.events

import dating.dine.dine.data.unlocks.Campaign

@Suppress("unused")
class PurchaseSubscribeEvent(val campaigns: List<Campaign>)
