/*
 * Carries one gift item's name, price, score, image references and time fields, and lets Android
 * pass it between components through a Parcel. writeToParcel writes the fields in a fixed order,
 * and CREATOR.createFromParcel reads them back in that same order, so both must change together
 * when a field is added, removed or moved.
 */
package dating.dine.dine.data.onlinesnack

import android.os.Parcel
import android.os.Parcelable

data class SnackLiveGiftItems(
    val key: String,
    val name: String, // 상품명
    val gift_id: Int,
    val image_name: String?,
    val image_url: String?, // 이미지 URL
    val order: Int?, // 순서
    val price: Int?, // 가격
    val score: Int?,
    val effect_image_name: String?,
    val effect_image_url: String?, // 이펙트 이미지 URL
    val start_unixtime: Long?,
    val created_unixtime: Long?, // 생성 시각 (unixtime)
    val expire_unixtime: Long? // 만료 시각 (unixtime)

): Parcelable{

    /**
     * Kotlin exposes a companion named CREATOR as a static field of that name, which is where
     * Android's Parcelable lookup expects the creator.
     */
    companion object CREATOR : Parcelable.Creator<SnackLiveGiftItems> {
        override fun createFromParcel(parcel: Parcel): SnackLiveGiftItems {
            // Arguments are read strictly in the writer's order; any mismatch shifts every later
            // value onto the wrong field.
            return SnackLiveGiftItems(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0){
                    null
                }else{
                    parcel.readInt()
                },
                if(parcel.readInt() == 0){
                    null
                }else{
                    parcel.readInt()
                },
                if(parcel.readInt() == 0){
                    null
                }else{
                    parcel.readInt()
                },
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0){
                    null
                }else{
                    parcel.readLong()
                },
                if(parcel.readInt() == 0){
                    null
                }else{
                    parcel.readLong()
                },
                if(parcel.readInt() == 0){
                    null
                }else{
                    parcel.readLong()
                }
            )
        }

        override fun newArray(size: Int): Array<SnackLiveGiftItems?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * 0 means the written contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // nullable 숫자 값은 존재 여부(0/1)를 먼저 기록한 뒤 값을 기록한다
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(key)
        out.writeString(name)
        out.writeInt(gift_id)
        out.writeString(image_name)
        out.writeString(image_url)

        // For example, order = 5 writes 1 then 5, while a null order writes just 0.
        if(order == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(order)
        }

        if(price == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(price)
        }

        if(score == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(score)
        }

        out.writeString(effect_image_name)
        out.writeString(effect_image_url)

        if(start_unixtime == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeLong(start_unixtime)
        }

        if(created_unixtime == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeLong(created_unixtime)
        }

        if(expire_unixtime == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeLong(expire_unixtime)

        }
    }
}
