/*
 * Maps a JSON object keyed by store product ids onto typed plan fields, with Gson's SerializedName
 * tying each key to a field. The six Plan fields are parcelled one after another. Each plan is
 * written with writeParcelable, which records its class name, and read back with the matching
 * class loader in the same order.
 */
package dating.dine.dine.data.unlocks;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DineShopItem implements Parcelable {

    /**
     * Gson fills a field only when the JSON carries this exact key. A missing key leaves the field
     * null.
     */
    @SerializedName("co.dinewith.DineDev.product.premiumplan.60")
    public Plan60 item60Dev;
    @SerializedName("co.dinewith.DineDev.product.premiumplan.54")
    public Plan54 item54Dev;
    @SerializedName("co.dinewith.DineDev.product.premiumplan.28")
    public Plan28 item28Dev;
    @SerializedName("co.dinewith.product.premiumplan.28")
    public Plan28 item28;
    @SerializedName("co.dinewith.product.premiumplan.54")
    public Plan54 item54;
    @SerializedName("co.dinewith.product.premiumplan.60")
    public Plan60 item60;
    @SerializedName("dating.dine.dine.android.product.premiumplan.trial.1month")
    public FreeTrialItem freeItem;

    /**
     * Reads the six plans in the order writeToParcel writes them. readParcelable returns null for
     * a plan written as null, so absent plans stay null after a round trip.
     */
    public DineShopItem(Parcel in) {
        this.item60Dev = in.readParcelable(Plan60.class.getClassLoader());
        this.item54Dev = in.readParcelable(Plan54.class.getClassLoader());
        this.item28Dev = in.readParcelable(Plan28.class.getClassLoader());
        this.item60 = in.readParcelable(Plan60.class.getClassLoader());
        this.item54 = in.readParcelable(Plan54.class.getClassLoader());
        this.item28 = in.readParcelable(Plan28.class.getClassLoader());
    }

    public static final Creator<DineShopItem> CREATOR = new Creator<DineShopItem>() {
        @Override
        public DineShopItem createFromParcel(Parcel in) {
            return new DineShopItem(in);
        }

        @Override
        public DineShopItem[] newArray(int size) {
            return new DineShopItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.item60Dev, i);
        parcel.writeParcelable(this.item54Dev, i);
        parcel.writeParcelable(this.item28Dev, i);
        parcel.writeParcelable(this.item60, i);
        parcel.writeParcelable(this.item54, i);
        parcel.writeParcelable(this.item28, i);
    }


}
