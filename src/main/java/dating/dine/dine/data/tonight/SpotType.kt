/*
 * String constants that TonightListing and TonightSummary compare against spotType.
 */
package dating.dine.dine.data.tonight

class SpotType {
    companion object {
        const val RESTAURANT_AREA = "restaurant_area"
        const val RESTAURANT = "restaurant"
    }
}
