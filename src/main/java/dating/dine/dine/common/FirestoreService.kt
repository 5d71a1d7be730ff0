/*
 * Manages a secondary Firebase app named "firestore" that is configured from string resources, and
 * exposes its Firestore, its signed-in user, custom-token sign-in and sign-out. getSharedStore and
 * signIn create the app when it is missing. getCurrentAuthUser and signOut return early instead of
 * creating it. signOut shuts down Firestore, signs out and deletes the app, so the next
 * getSharedStore or signIn builds it again from the resources.
 */
package dating.dine.dine.common

import android.content.Context
import androidx.preference.PreferenceManager
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.FirebaseFirestore
import dating.dine.dine.R

object FirestoreService {

    var enableNetwork: Boolean = true
    private const val APP_NAME = "firestore"
    private fun setUp(context: Context): FirebaseApp {
        val builder = FirebaseOptions.Builder()
            .setProjectId(context.resources.getString(R.string.firebase_project_id))
            .setApplicationId(context.resources.getString(R.string.firebase_application_id))
            .setApiKey(context.resources.getString(R.string.firebase_api_key))
            .setStorageBucket(context.resources.getString(R.string.firebase_storage_bucket))
            .setDatabaseUrl(context.resources.getString(R.string.firebase_database_url))
            .build()
        // initializeApp fails if an app with this name already exists, so callers try getInstance
        // first and call this only when that fails.
        return FirebaseApp.initializeApp(context, builder, APP_NAME)
    }

    fun getSharedStore(context: Context): FirebaseFirestore {
        // getInstance throws when no app has this name; runCatching turns that into a failure,
        // which selects setUp.
        val result = kotlin.runCatching {
            FirebaseApp.getInstance(APP_NAME)
        }
        val app: FirebaseApp = if (result.isFailure) {
            setUp(context)
        } else {
            result.getOrThrow()
        }
        return FirebaseFirestore.getInstance(app)
    }

    fun getCurrentAuthUser(context: Context): FirebaseUser? {
        val result = kotlin.runCatching {
            FirebaseApp.getInstance(APP_NAME)
        }
        if (result.isFailure) return null
        val app = FirebaseAuth.getInstance(result.getOrThrow())
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val timeStamp = getFirestoreLastLogin(preferences)
        val currentTime = System.currentTimeMillis()
        // The limit is 30 × 60 × 1000 = 1,800,000 ms, which is 30 minutes. If the stored
        // last-login time is older than that, the user counts as absent even when Firebase still
        // holds one.
        if (currentTime - timeStamp > 30 * 60 * 1000) {
            return null
        }
        return app.currentUser
    }

    fun signIn(context: Context, token: String?): Task<AuthResult> {
        if (token == null) {
            // A null token yields an already-failed Task instead of a thrown exception, so callers
            // handle both cases through the Task.
            return Tasks.forException(NullPointerException("Token null"))
        }
        val result = kotlin.runCatching {
            FirebaseApp.getInstance(APP_NAME)
        }
        val app: FirebaseApp = if (result.isFailure) {
            setUp(context)
        } else {
            result.getOrThrow()
        }

        return FirebaseAuth.getInstance(app).signInWithCustomToken(token)
    }

    fun signOut() {
        val result = kotlin.runCatching {
            FirebaseApp.getInstance(APP_NAME)
        }
        if (result.isFailure) return
        val app = result.getOrThrow()
        val firebaseAuth = kotlin.runCatching {
            FirebaseAuth.getInstance(app)
        }
        if (firebaseAuth.isFailure) return
        // Inside apply, signOut() resolves to FirebaseAuth.signOut, not to this object's own
        // method. Firestore is terminated and auth signed out before app.delete() removes the app
        // they belong to.
        firebaseAuth.getOrThrow().apply {
            FirebaseFirestore.getInstance(app).terminate()
            signOut()
        }
        app.delete()
    }
}
