/*
 * Holds an add-pick result as a Parcelable: writeToParcel flattens the fields and CREATOR rebuilds
 * them through the Parcel constructor, which must read in the same order, first the nested updates
 * object, then the flag as one byte, then the count.
 */
package dating.dine.dine.data.users;

import android.os.Parcel;
import android.os.Parcelable;

public class AddPickResponse implements Parcelable{

    public AddPickResponse(Parcel parcel){
        updates = (Update) parcel.readParcelable(Update.class.getClassLoader());
        // The flag travels as a byte, 1 for true and 0 for false, and any nonzero byte reads back
        // as true.
        needs_check_updates = parcel.readByte() != 0;
        more_listing_num = parcel.readInt();
    }

    public int describeContents(){
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.updates, flags);
            dest.writeByte((byte) (needs_check_updates ? 1 : 0));
            dest.writeInt(more_listing_num);
    }

    public static final Creator<AddPickResponse> CREATOR = new Creator<AddPickResponse>() {
        @Override
        public AddPickResponse createFromParcel(Parcel in) {
            return new AddPickResponse(in);
        }

        @Override
        public AddPickResponse[] newArray(int size) {
            return new AddPickResponse[size];
        }
    };

    public Update updates;
    public boolean needs_check_updates;
    public int more_listing_num;
}
