/*
 * Holds a signed CDN access policy with the fields of an HTTP cookie, filled from JSON through
 * Gson names and passed between components as a Parcelable. All six properties are non-null, so
 * createFromParcel asserts each string with !!. A parcel carrying a null string therefore throws
 * instead of yielding a partial object.
 */
package dating.dine.dine.data.users

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CdnSignedPolicy(
    @field:SerializedName("domain") val domain: String,
    @field:SerializedName("path") val path: String,
    @field:SerializedName("secure") val secure: Boolean,
    @field:SerializedName("max_age") val maxAge: String,
    @field:SerializedName("name") val name: String,
    @field:SerializedName("value") val value: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(domain)
        out.writeString(path)
        // The boolean travels as 1 or 0, and createFromParcel treats any non-zero value as true.
        out.writeInt(if (secure) 1 else 0)
        out.writeString(maxAge)
        out.writeString(name)
        out.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<CdnSignedPolicy> = object : Parcelable.Creator<CdnSignedPolicy> {
            override fun createFromParcel(parcel: Parcel): CdnSignedPolicy {
                // This must mirror the write order: domain, path, secure, maxAge, name, value.
                return CdnSignedPolicy(
                    domain = parcel.readString()!!,
                    path = parcel.readString()!!,
                    secure = parcel.readInt() != 0,
                    maxAge = parcel.readString()!!,
                    name = parcel.readString()!!,
                    value = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<CdnSignedPolicy?> {
                return arrayOfNulls<CdnSignedPolicy?>(size)
            }
        }
    }
}
