package storage

import android.content.SharedPreferences

/**
 * Holds the app's preferences once the home screen has them, for code without a context.
 */
object PreferenceStore {
    var preferences: SharedPreferences? = null
        private set

    fun init(preferences: SharedPreferences) {
        this.preferences = preferences
    }
}
