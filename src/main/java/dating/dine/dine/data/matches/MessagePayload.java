/*
 * Holds the structured extras attached to a message and parcels them. These include proposed and
 * confirmed dates, restaurant details, reservation data, review questions, an action and a video
 * chat room. Gson maps the JSON key videochat to videoChatRoom. The Parcel constructor and
 * writeToParcel walk the fields in one fixed sequence. Reading one field out of place shifts every
 * later read, so any new field must be added at the same position in both methods.
 */
package dating.dine.dine.data.matches;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MessagePayload implements Parcelable {

    public List<String> proposed_dates;
    public String confirmed_date;
    public String opentable_url;
    public String shop;

    /**
     * Each boolean is parceled as one byte and read back as true for any nonzero value.
     */
    public boolean show_date;

    public boolean start_system_reservation;
    public boolean modify_system_reservation;

    public String matched_restaurant_name;
    public String matched_restaurant_image_url;
    public String matched_restaurant_area_name;
    public String matched_restaurant_area_image_url;
    public Reservation system_reservation; // nullable
    public String system_reservation_notice;
    public ReservationDigest system_reservation_digest;
    public ReservationTieup system_reservation_tieup;
    public String reservation_url;

    public List<ReviewQuestion> review_questions; // Nullable
    public String banner;

    public AutoScheduleDigest auto_schedule_digest;
    public MessageAction action;
    @SerializedName("videochat")
    public VideoChatRoom videoChatRoom;

    public boolean start_date_schedule;



    public MessagePayload(Parcel in) {
        // createStringArrayList returns null when a null list was written, so proposed_dates can
        // come back null.
        proposed_dates = in.createStringArrayList();
        confirmed_date = in.readString();
        opentable_url = in.readString();
        shop = in.readString();
        show_date = in.readByte() != 0;
        start_system_reservation = in.readByte() != 0;
        modify_system_reservation = in.readByte() != 0;
        matched_restaurant_name = in.readString();
        matched_restaurant_image_url = in.readString();
        matched_restaurant_area_name = in.readString();
        matched_restaurant_area_image_url = in.readString();
        system_reservation = in.readParcelable(Reservation.class.getClassLoader());
        system_reservation_notice = in.readString();
        system_reservation_digest = in.readParcelable(ReservationDigest.class.getClassLoader());
        system_reservation_tieup = in.readParcelable(ReservationTieup.class.getClassLoader());
        reservation_url = in.readString();
        // Nested ReviewQuestion items are rebuilt through ReviewQuestion.CREATOR; a null list
        // written by writeTypedList reads back as null.
        review_questions = in.createTypedArrayList(ReviewQuestion.CREATOR);
        banner = in.readString();
        // readValue pairs with writeValue, which stores a type tag before the value, so the cast
        // relies on the same kind of object having been written; a null action comes back as null.
        action = (MessageAction) in.readValue(MessageAction.class.getClassLoader());
        // action is read before auto_schedule_digest, matching writeToParcel even though the
        // fields are declared in the other order.
        auto_schedule_digest = in.readParcelable(AutoScheduleDigest.class.getClassLoader());
        videoChatRoom = in.readParcelable(VideoChatRoom.class.getClassLoader());
        start_date_schedule = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(proposed_dates);
        dest.writeString(confirmed_date);
        dest.writeString(opentable_url);
        dest.writeString(shop);
        dest.writeByte((byte) (show_date ? 1 : 0));
        dest.writeByte((byte) (start_system_reservation ? 1 : 0));
        dest.writeByte((byte) (modify_system_reservation ? 1 : 0));
        dest.writeString(matched_restaurant_name);
        dest.writeString(matched_restaurant_image_url);
        dest.writeString(matched_restaurant_area_name);
        dest.writeString(matched_restaurant_area_image_url);
        dest.writeParcelable(system_reservation, flags);
        dest.writeString(system_reservation_notice);
        dest.writeParcelable(system_reservation_digest, flags);
        dest.writeParcelable(system_reservation_tieup, flags);
        dest.writeString(reservation_url);
        dest.writeTypedList(review_questions);
        dest.writeString(banner);
        // writeValue is used here instead of writeParcelable, so this entry must stay paired with
        // readValue in the constructor.
        dest.writeValue(action);
        dest.writeParcelable(auto_schedule_digest, flags);
        dest.writeParcelable(videoChatRoom, flags);
        dest.writeByte((byte) (start_date_schedule ? 1 : 0));
    }

    public static final Creator<MessagePayload> CREATOR = new Creator<MessagePayload>() {
        @Override
        public MessagePayload createFromParcel(Parcel in) {
            return new MessagePayload(in);
        }

        @Override
        public MessagePayload[] newArray(int size) {
            return new MessagePayload[size];
        }
    };
}
