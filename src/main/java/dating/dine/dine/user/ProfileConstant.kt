/*
 * A selectable profile option with a display value, a selected flag and an optional key. It can be
 * parcelled and converted to a SelectableProperty for UI state, and equality and hashing cover all
 * three fields.
 */
package dating.dine.dine.user

import android.os.Parcel
import android.os.Parcelable

import dating.dine.dine.optimizes.SelectableProperty

import com.google.gson.annotations.SerializedName

class ProfileConstant(@SerializedName("value") val constant:String,@SerializedName("is_selected") var isSelected:Boolean,@SerializedName("key") val key:String?) : Parcelable{

    /**
     * Falls back to the display value when there is no key. For example, value "Tokyo" with a null
     * key yields "Tokyo".
     */
    fun getProfileKey():String{
        return key?:constant
    }

    fun toState():SelectableProperty{
        return SelectableProperty(constant,isSelected,getProfileKey())
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(constant)
        // The Boolean is stored as an int, 1 or 0, and read back as true for any nonzero value.
        parcel.writeInt(if(isSelected)1 else 0)
        parcel.writeString(key)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * isSelected is a var and takes part in equals and hashCode, so toggling it changes the hash
     * of an instance already held in a HashSet or used as a HashMap key.
     */
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is ProfileConstant) return false
        if(constant != other.constant) return false
        if(isSelected != other.isSelected) return false
        if(key != other.key) return false

        return true
    }

    override fun hashCode(): Int {
        var result = constant.hashCode()
        result = 31 * result + isSelected.hashCode()
        result = 31 * result + (key?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ProfileConstant(constant=$constant, isSelected=$isSelected, profileKey=$key)"
    }

    companion object CREATOR : Parcelable.Creator<ProfileConstant> {
        override fun createFromParcel(parcel: Parcel): ProfileConstant {
            return ProfileConstant(
                parcel.readString()!!,
                parcel.readInt()!=0,
                parcel.readString())
        }

        override fun newArray(size: Int): Array<ProfileConstant?> {
            return arrayOfNulls(size)
        }

    }


}
