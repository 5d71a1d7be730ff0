/*
 * Parcelable wrapper around a single token string, implemented via Parcelize.
 */
package dating.dine.dine.data.logins

import android.os.Parcelable

@kotlinx.android.parcel.Parcelize
data class FirestoreTokenResponse(
        val firestore_token: String
) : Parcelable
