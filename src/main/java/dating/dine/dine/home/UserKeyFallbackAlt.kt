package dating.dine.dine.home

import dating.dine.dine.data.users.DineUser

object UserKeyFallbackAlt : (DineUser) -> Unit {

    override fun invoke(item: DineUser) {
        // Copies user_key over only when key is null or empty.
        if (item.key.isNullOrEmpty()) {
            item.key = item.user_key
        }
    }
}
