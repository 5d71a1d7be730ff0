/*
 * A Realm-persisted snapshot of a user: raw JSON, key, image, gender and a creation time. Each
 * value is a private field reached only through its own getter and setter pair.
 */
package dating.dine.dine.data.users

import io.realm.RealmObject

/**
 * Realm model classes must be open so Realm can subclass them, and every field starts empty or
 * zero until its setter runs.
 */
open class SentOfferUserData: RealmObject() {

    private var userJson: String = ""
    private var userKey: String = ""
    private var userImage: String = ""
    private var userGender: String = ""

    private var createdAt: Long = 0

    fun setUserJson(json: String) {
        this.userJson = json
    }

    fun getUserJson() : String
     = this.userJson

    fun setCreatedAt(long: Long) {
        this.createdAt = long
    }

    fun getCreatedAt() : Long
            = this.createdAt

    fun getUserKey() : String = this.userKey

    fun setUserKey(key : String) {
        this.userKey = key
    }

    fun getUserImage() : String
     = this.userImage

    fun getUserGender() : String
    = this.userGender


    fun setUserImage(image: String) {
        this.userImage = image
    }

    fun setUserGender(gender: String) {
        this.userGender = gender
    }




}
