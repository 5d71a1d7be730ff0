/*
 * Keeps only document changes whose field map holds at least one entry.
 */
package dating.dine.dine.onlineSnack.live

import com.google.firebase.firestore.DocumentChange

object HasDataFilter:(DocumentChange) -> Boolean{
    override fun invoke(c: DocumentChange): Boolean {
        c.document.data.let{ return it.isNotEmpty() }
    }
}
