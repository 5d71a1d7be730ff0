/*
 * Describes one purchasable item: product id, display texts, month count, price, limit time,
 * popular and trial flags, and a ProductDetails field from the Play Billing library.
 * getShopItemType sorts the item into gold, platinum or coin by substrings of product_id. The
 * Parcel constructor and writeToParcel move the fields in one shared order.
 */
package dating.dine.dine.data.unlocks;

import android.os.Parcel;
import android.os.Parcelable;
import com.android.billingclient.api.ProductDetails;


public class ShopItem implements Parcelable {

    public String key;
    public String product_id;
    public String title;
    public String description;
    public int months;
    /**
     * popular and trial are boxed so that a missing JSON value stays null. They are parcelled with
     * writeSerializable to keep that null.
     */
    public Boolean popular;
    public String popular_string;
    public String additional;
    public String additional_emphasis;
    public String link_string;
    public String link_url;
    public String size;
    public String price_string;
    public long limit_unixtime;
    public Boolean trial;
    public ProductDetails skuDetails;

    /**
     * Every read lines up with the write at the same position in writeToParcel, including the two
     * serializable Booleans.
     */
    public ShopItem(Parcel in) {
        key = in.readString();
        product_id = in.readString();
        title = in.readString();
        description = in.readString();
        months = in.readInt();
        popular = (Boolean) in.readSerializable();
        popular_string = in.readString();
        additional = in.readString();
        additional_emphasis = in.readString();
        link_string = in.readString();
        link_url = in.readString();
        size = in.readString();
        price_string = in.readString();
        limit_unixtime = in.readLong();
        trial = (Boolean) in.readSerializable();
    }

    public static final Parcelable.Creator<ShopItem> CREATOR = new Parcelable.Creator<ShopItem>() {
        @Override
        public ShopItem createFromParcel(Parcel source) {
            return new ShopItem(source);
        }

        @Override
        public ShopItem[] newArray(int size) {
            return new ShopItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Checks substrings in a fixed order and returns the first match, so an id such as
     * x.premiumplan.coin yields "gold". An id matching none of the three returns an empty string.
     * product_id must be non-null, since contains is called on it.
     */
    public String getShopItemType(){
        if (this.product_id.contains("premiumplan")){
            return ShopItemType.GOLD;
        } else if (this.product_id.contains("platinumplan")){
            return ShopItemType.PLATINUM;
        } else if (this.product_id.contains("coin")){
            return ShopItemType.COIN;
        } else {
            return "";
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
        dest.writeString(this.product_id);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeInt(this.months);
        dest.writeSerializable(popular);
        dest.writeString(this.popular_string);
        dest.writeString(this.additional);
        dest.writeString(this.additional_emphasis);
        dest.writeString(this.link_string);
        dest.writeString(this.link_url);
        dest.writeString(this.size);
        dest.writeString(this.price_string);
        dest.writeLong(this.limit_unixtime);
        dest.writeSerializable(trial);
    }
}
