/*
 * Describes one profile picture, with visibility flags, a percentage, an image key, full and
 * thumbnail URLs and the owner's gender, and parcels it. Two extra constructors build an image
 * either from a gender alone, with both URLs empty, or from a gender and one URL used for both the
 * thumbnail and the full image.
 */
package dating.dine.dine.data.users;

import android.os.Parcel;
import android.os.Parcelable;

public class ProfileImage implements Parcelable{

    public ProfileImage(Parcel parcel){
        percentage_visible = parcel.readByte() != 0;
        visible = parcel.readByte() != 0;
        percentage = parcel.readInt();
        image_key = parcel.readString();
        image_url = parcel.readString();
        thumbnail_url = parcel.readString();
        userGender = parcel.readString();
    }

    public int describeContents(){
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (percentage_visible ? 1 : 0));
        dest.writeByte((byte) (visible ? 1 : 0));
        dest.writeInt(percentage);
        dest.writeString(image_key);
        dest.writeString(image_url);
        dest.writeString(thumbnail_url);
        dest.writeString(userGender);
    }

    public static final Creator<ProfileImage> CREATOR = new Creator<ProfileImage>() {
        @Override
        public ProfileImage createFromParcel(Parcel in) { return new ProfileImage(in);}

        @Override
        public ProfileImage[] newArray(int size) { return new ProfileImage[size];}
    };

    public boolean percentage_visible;
    public boolean visible;
    public int percentage;
    public String image_key;
    public String image_url;
    public String thumbnail_url;
    public String userGender;
    /**
     * photoUri is neither written by writeToParcel nor read by the Parcel constructor, so it is
     * null on any copy rebuilt from a parcel.
     */
    public String photoUri;

    public ProfileImage(String gender) {
        userGender = gender;
        thumbnail_url = "";
        image_url = "";
    }

    public ProfileImage(String gender, String thumbnailUrl) {
        userGender = gender;
        thumbnail_url = thumbnailUrl;
        image_url = thumbnailUrl;
    }
}
