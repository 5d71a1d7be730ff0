/*
 * Parcelable record of one image, keyed by userKey and imageKey, with a URL, an integer prefer
 * value and a path resolved against a folder the caller passes in. The Parcel constructor and
 * writeToParcel share the field order userKey, imageKey, imageUrl, prefer. localDir is not in that
 * order, so any copy rebuilt from a parcel has it null until code sets it again.
 */
package dating.dine.dine.data.optimizes;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

public class OptimizeImageItem implements Parcelable {
    public String userKey;
    public String imageKey;
    public int prefer;
    public String imageUrl;

    public String localDir;

    public OptimizeImageItem(String userKey, String imageKey, String imageUrl) {
        this.userKey = userKey;
        this.imageKey = imageKey;
        this.imageUrl = imageUrl;
    }

    public OptimizeImageItem(Parcel in) {
        userKey = in.readString();
        imageKey = in.readString();
        imageUrl = in.readString();
        prefer = in.readInt();

    }

    public static final Creator<OptimizeImageItem> CREATOR = new Creator<OptimizeImageItem>() {
        @Override
        public OptimizeImageItem createFromParcel(Parcel in) {
            return new OptimizeImageItem(in);
        }

        @Override
        public OptimizeImageItem[] newArray(int size) {
            return new OptimizeImageItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(userKey);
        parcel.writeString(imageKey);
        parcel.writeString(imageUrl);
        parcel.writeInt(prefer);
    }

    public OptimizeImageItem() {
    }

    /**
     * localDir must be non-null, since the File(File, String) constructor throws
     * NullPointerException on a null child; folder /cache with localDir a.jpg gives /cache/a.jpg.
     */
    public File getLocalFile(File folder) {
        return new File(folder, localDir);
    }
}
