/*
 * Groups shop items into gold, platinum and coin lists. It parcels the three lists as typed lists,
 * and each element goes through ShopItem.CREATOR.
 */
package dating.dine.dine.data.unlocks;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ShopItemResponse implements Parcelable {

    public List<ShopItem> gold_shop_items;
    public List<ShopItem> platinum_shop_items;
    public List<ShopItem> coin_shop_items;

    /**
     * Reads the lists in the order they are written. A list written as null comes back null, and
     * an empty list comes back empty.
     */
    private ShopItemResponse(Parcel in) {
        gold_shop_items = in.createTypedArrayList(ShopItem.CREATOR);
        platinum_shop_items = in.createTypedArrayList(ShopItem.CREATOR);
        coin_shop_items = in.createTypedArrayList(ShopItem.CREATOR);
    }

    public static final Creator<ShopItemResponse> CREATOR = new Creator<ShopItemResponse>() {
        @Override
        public ShopItemResponse createFromParcel(Parcel in) {
            return new ShopItemResponse(in);
        }

        @Override
        public ShopItemResponse[] newArray(int size) {
            return new ShopItemResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(gold_shop_items);
        parcel.writeTypedList(platinum_shop_items);
        parcel.writeTypedList(coin_shop_items);
    }
}
