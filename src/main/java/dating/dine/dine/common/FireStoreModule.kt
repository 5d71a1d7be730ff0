/*
 * Supplies the Firestore instance of the named Firebase app, creating the app on first use.
 */
package dating.dine.dine.common

import android.content.Context
import com.google.firebase.firestore.FirebaseFirestore

class FireStoreModule(val context: Context) {

    @PerActivity
    fun provideFireStore(): FirebaseFirestore = FirestoreService.getSharedStore(context)

}
