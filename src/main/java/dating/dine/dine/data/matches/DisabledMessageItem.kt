/*
 * Realm-stored object whose only field is a match key, empty by default.
 */
package dating.dine.dine.data.matches

import io.realm.RealmObject

open class DisabledMessageItem : RealmObject() {
        var matchKey: String = ""
}
