package dating.dine.dine.home

import io.realm.RealmObject

/**
 * Open, with every parameter defaulted, so Realm can subclass it and build it without arguments.
 */
open class UserKeyRealmObject(
        // The ID of the user
        var userKey : String? = null,
        var actionLevel : Int = 0,
        var updatedAt : Long = 0) : RealmObject()
{
}
