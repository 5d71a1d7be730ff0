/*
 * Returns a new list that holds only the gifts whose image_url is neither null nor empty, in their
 * original order.
 */
package dating.dine.dine.onlineSnack.live

import dating.dine.dine.data.onlinesnack.SnackLiveGiftItems

internal object GiftImageFilter : (List<SnackLiveGiftItems>) -> List<SnackLiveGiftItems> {
    override fun invoke(gifts: List<SnackLiveGiftItems>): List<SnackLiveGiftItems> {
        // The input list is left unchanged, and an empty input gives an empty result.
        return ArrayList<SnackLiveGiftItems>().apply {
            gifts.forEach { gift ->
                if (gift.image_url.isNullOrEmpty().not()) {
                    add(gift)
                }
            }
        }
    }
}
