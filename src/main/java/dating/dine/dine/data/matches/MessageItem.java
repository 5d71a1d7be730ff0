/*
 * Models one chat message plus client-side state such as send status, read flag and a millisecond
 * timestamp. Besides the empty and parcel constructors, three more seed it from a ChatMessageTable
 * row, a MessageUnsentItem or raw values. Each of those, and the one stamping the current time,
 * sets isRead to false; three of them mark the status FAILED, and only the current-time one marks
 * it SENDING. The reservation and shop accessors reach into option.payload, returning null or
 * false at the first missing link instead of throwing.
 */
package dating.dine.dine.data.matches;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import dating.dine.dine.message.chat.MessageSendStatus;

public class MessageItem  implements Parcelable {
    public String key;
    public String match_id;
    public String body;
    public String to_user_key;
    public String from_user_key;
    public MessageOption option;
    public long created_unixtime;
    public long updated_unixtime;

    public String match_from_user_key;
    public String match_to_user_key;

    public long to_user_read_unixtime;
    public long from_user_read_unixtime;

    /**
     * Creation time in milliseconds, kept beside created_unixtime, which holds seconds.
     */
    public long createdTimeMills;
    public MessageSendStatus status;
    public boolean isRead;

    public long last_message_unixtime;

    public String unlockMessage;

    public Runnable beforeLoadCallback;
    public boolean isBeforeLoad = false;

    public MessageItem() {
    }

    private MessagePayload getMessagePayload() {
        if (option == null) return null;
        return option.payload;
    }

    public String getReservationUrl() {
        MessagePayload payload = getMessagePayload();
        if (payload == null) return null;
        return payload.reservation_url;
    }


    /**
     * Parses payload.shop with Boolean.parseBoolean, so only "true" in any letter case gives true;
     * "yes", "1", a missing payload or a missing shop string all give false.
     */
    public boolean isShop() {
        MessagePayload payload = getMessagePayload();
        if(payload == null)return false;
        String shop = payload.shop;
        if (shop == null) return false;
        return Boolean.parseBoolean(shop);
    }

    /**
     * A null status counts as neither failed nor sending.
     */
    public boolean isFaeiled() {
        return status != null && status.equals(MessageSendStatus.FAILED);
    }

    public boolean isSending() {
        return status != null && status.equals(MessageSendStatus.SENDING);
    }


    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Writes only the eight server fields; status, isRead, createdTimeMills and the other
     * client-side fields are not parceled, so a copy rebuilt through CREATOR has their default
     * values. The Parcel constructor must read in this same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(match_id);
        dest.writeString(body);
        dest.writeString(to_user_key);
        dest.writeString(from_user_key);
        dest.writeParcelable(option, flags);
        dest.writeLong(created_unixtime);
        dest.writeLong(updated_unixtime);
    }

    public static final Creator<MessageItem> CREATOR = new Creator<MessageItem>() {
        @Override
        public MessageItem createFromParcel(Parcel in) {
            return new MessageItem(in);
        }

        @Override
        public MessageItem[] newArray(int size) {
            return new MessageItem[size];
        }
    };


    public MessageItem(Parcel in) {
        key = in.readString();
        match_id = in.readString();
        body = in.readString();
        to_user_key = in.readString();
        from_user_key = in.readString();
        option = in.readParcelable(MessageOption.class.getClassLoader());
        created_unixtime = in.readLong();
        updated_unixtime = in.readLong();
    }

    public MessageItem(ChatMessageTable table) {
        this.match_id = table.getMatch_id();
        this.body = table.getBody();
        this.to_user_key = table.getTo_user_key();
        this.from_user_key = table.getFrom_user_key();
        this.created_unixtime = table.getCreated_unixtime();
        this.updated_unixtime = table.getUpdated_unixtime();
        this.createdTimeMills = table.getCreated_time_mill();
        this.isRead = false;
        this.status = MessageSendStatus.FAILED;
        // Gson decodes the stored option JSON back into a MessageOption; a null string gives a
        // null option.
        this.option = new Gson().fromJson(table.getOption(), MessageOption.class);
    }

    public MessageItem(MessageUnsentItem item) {
        this.match_id = item.getMatchKey();
        this.body = item.getBody();
        this.to_user_key = item.getToUserKey();
        this.from_user_key = item.getFromUserKey();
        this.created_unixtime = item.getCreatedAt();
        this.updated_unixtime = item.getUpdateAt();
        this.createdTimeMills = item.getCreatedTimeMill();
        this.isRead = false;
        this.status = MessageSendStatus.FAILED;
    }

    /**
     * Both second-based times come from the millisecond value by integer division, so 12345 ms
     * gives 12 s; status starts as FAILED.
     */
    public MessageItem(String matchId, String body, String toUserKey, String fromUserKey, long createdTimeMills) {
        this.match_id = matchId;
        this.body = body;
        this.to_user_key = toUserKey;
        this.from_user_key = fromUserKey;
        this.isRead = false;
        this.createdTimeMills = createdTimeMills;
        this.created_unixtime = createdTimeMills / 1000;
        this.updated_unixtime = createdTimeMills / 1000;
        status = MessageSendStatus.FAILED;
    }

    public MessageItem(String matchId, String body, String toUserKey, String fromUserKey) {
        this.match_id = matchId;
        this.body = body;
        this.to_user_key = toUserKey;
        this.from_user_key = fromUserKey;
        this.isRead = false;
        // One clock reading feeds all three timestamps so they agree, and the new message starts
        // as SENDING, unlike the other constructors.
        long currentTimeMills = System.currentTimeMillis();
        this.createdTimeMills = currentTimeMills;
        this.created_unixtime = currentTimeMills / 1000;
        this.updated_unixtime = currentTimeMills / 1000;
        status = MessageSendStatus.SENDING;
    }

}
