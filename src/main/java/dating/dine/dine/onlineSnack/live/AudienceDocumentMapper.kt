/*
 * Converts a Firestore document change into a pair of its change type and an Audience, which the
 * pair filters in this package then test.
 */
package dating.dine.dine.onlineSnack.live

import com.google.firebase.firestore.DocumentChange
import com.google.gson.Gson
import dating.dine.dine.data.onlinesnack.Audience

object AudienceDocumentMapper: (DocumentChange) ->Pair< DocumentChange.Type, Audience >{
    override fun invoke(c: DocumentChange): Pair< DocumentChange.Type, Audience > {
        // The document's field map is written to JSON and read back by Gson, so map keys must
        // match Audience's field names.
        return Pair(
            c.type,
            Gson().fromJson(Gson().toJson(c.document.data), Audience::class.java) as Audience
        )
    }
}
