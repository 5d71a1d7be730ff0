/*
 * Supplies the intent extra keys for the profile and offer data, each built by adding a suffix to
 * the activity's class name.
 */
package dating.dine.dine.user.myprofile

object IntentKeys {
    private val ARG_KEY = UserSelfActivity::class.java.name + ".ARG"
    private val OFFER_KEY = UserSelfActivity::class.java.name + ".OFFER"
    val offerKey: String
        get() = OFFER_KEY
    val argKey: String
        get() = ARG_KEY
}
