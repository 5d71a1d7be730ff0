/*
 * Describes a card for the home screen with names, titles, image and web URLs, a controller
 * string, a priority flag, a numeric priority and a display group, and moves it through a Parcel.
 * The nine strings come first, then the flag as a byte, then the int and a last string, and the
 * Parcel constructor reads them back in that same order.
 */
package dating.dine.dine.data.users;

import android.os.Parcel;
import android.os.Parcelable;

public class SpecialHomeCard implements Parcelable{

    public SpecialHomeCard(Parcel parcel){
        card_name = parcel.readString();
        card_image_url = parcel.readString();
        title = parcel.readString();
        footer_title = parcel.readString();
        controller = parcel.readString();
        button_title = parcel.readString();
        image_url = parcel.readString();
        key = parcel.readString();
        web_url = parcel.readString();
        // The byte is compared with 0 and the resulting primitive boolean is autoboxed into the
        // Boolean field.
        high_priority = parcel.readByte() != 0;
        priotiry = parcel.readInt();
        display_group = parcel.readString();
    }

    public int describeContents(){
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(card_name);
        dest.writeString(card_image_url);
        dest.writeString(title);
        dest.writeString(footer_title);
        dest.writeString(controller);
        dest.writeString(button_title);
        dest.writeString(image_url);
        dest.writeString(key);
        dest.writeString(web_url);
        // high_priority is a boxed Boolean; a null value is written as false.
        // After reading, it is always true or false, never null.
        dest.writeByte((byte)(Boolean.TRUE.equals(high_priority) ? 1 : 0));
        dest.writeInt(priotiry);
        dest.writeString(display_group);
    }

    public static final Creator<SpecialHomeCard> CREATOR = new Creator<SpecialHomeCard>() {
        @Override
        public SpecialHomeCard createFromParcel(Parcel in) {
            return new SpecialHomeCard(in);
        }

        @Override
        public SpecialHomeCard[] newArray(int size) {
            return new SpecialHomeCard[size];
        }
    };

    public String card_name;
    public String card_image_url;
    public String title;
    public String footer_title;
    public String controller;
    public String button_title;
    public String image_url;
    public String key;
    public String web_url;
    /**
     * Boxed, so a card built without a value holds null here, and testing it directly as a
     * condition would throw NullPointerException on unboxing.
     */
    public Boolean high_priority;
    public int priotiry;
    public String display_group;
}
