package dating.dine.dine.data.logins;

import android.os.Parcel;
import android.os.Parcelable;

public class DineTip implements Parcelable {
    private String[] weekDay = { "Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};
    public static final String TYPE_PLAIN = "plain";
    public static final String TYPE_PREFER = "image_preference";
    public static final String TYPE_INVITE = "invite";
    public static final String TYPE_WEB = "webview";
    public String text;
    public String type;
    public String webview;
    public DineTipData data;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only text, type, webview and data go into the parcel, in this order. The Parcel constructor reads
     * the same sequence, so any field added here must be read at the matching position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeString(type);
        dest.writeString(webview);
        dest.writeParcelable(data, flags);
    }

    public static final Creator<DineTip> CREATOR = new Creator<DineTip>() {
        @Override
        public DineTip createFromParcel(Parcel in) {
            return new DineTip(in);
        }

        @Override
        public DineTip[] newArray(int size) {
            return new DineTip[size];
        }
    };

    public DineTip(Parcel in) {
        text = in.readString();
        type = in.readString();
        webview = in.readString();
        // The DineTipData class loader lets the framework rebuild the nested object; null data
        // comes back as null.
        data = in.readParcelable(DineTipData.class.getClassLoader());
    }
}
