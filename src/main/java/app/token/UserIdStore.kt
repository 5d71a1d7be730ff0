/*
 * Holds a user id read once from the default shared preferences, behind a read-write lock.
 * initStoreAsync loads it on a background executor. Otherwise, the first read of userID logs a
 * warning and loads it on the calling thread. Once initialized is set, reads only take the read
 * lock.
 */
package app.token

import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.util.Log
import com.facebook.FacebookSdk
import java.util.concurrent.locks.ReentrantReadWriteLock

object UserIdStore {
    val TAG: String = UserIdStore::class.java.simpleName

    var storedUserID: String? = null
    /**
     * Volatile so that the unlocked fast-path checks in the getter, initStoreAsync and initStore
     * see a flag set by another thread's load.
     */
    @Volatile
    var initialized = false

    private val lock = ReentrantReadWriteLock()

    @JvmStatic
    val userID: String?
        get() {
            if (!UserIdStore.initialized) {
                Log.w(TAG, "initStore should have been called before calling setUserID")
                initStore()
            }

            lock.readLock().lock()
            try {
                return storedUserID
            } finally {
                lock.readLock().unlock()
            }
        }

    @JvmStatic
    fun initStoreAsync() {
        if (initialized) {
            return
        }

        // A second call that arrives before the first load finishes still queues a task, but
        // initStore's own checks make it return without reading again.
        BackgroundExecutor.getExecutor().execute { initStoreTask() }
    }

    @JvmStatic
    fun initStoreTask() {
        initStore()
    }

    // Double-checked under the write lock so the preference is read only once.
    fun initStore() {
        if (initialized) {
            return
        }

        lock.writeLock().lock()

        try {
            if (initialized) {
                return
            }

            val preferences: SharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(FacebookSdk.getApplicationContext())
            // A missing key yields null. initialized is still set below, so an absent id is not
            // looked up again.
            storedUserID = preferences.getString("com.facebook.appevents.AnalyticsUserIDStore.userID", null)

            initialized = true
        } finally {
            lock.writeLock().unlock()
        }
    }
}
