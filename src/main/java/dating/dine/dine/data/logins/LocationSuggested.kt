/*
 * Plain value record for a suggested location: names, country and state codes, an integer order
 * and an id.
 */
package dating.dine.dine.data.logins

data class LocationSuggested(
        val city: String,
        val name: String,
        val country: String,
        val order: Int,
        val country_code: String,
        val state_code: String,
        val id:String
)
