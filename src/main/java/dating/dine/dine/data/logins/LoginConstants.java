/*
 * Holds login-time constants and parcels them: job titles, restaurant keywords, a per-day choice
 * count, an FAQ page name, and several optional durations plus one Unix time. The boxed Integer
 * and Long fields can stay null, and writeValue and readValue carry that null through the round
 * trip. The no-argument constructor builds an instance without a Parcel.
 */
package dating.dine.dine.data.logins;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LoginConstants implements Parcelable {
    public List<String> job_titles;
    public List<String> restaurant_keywords;
    /**
     * This field is a primitive, so it defaults to 0 when unset and can never be null, unlike the
     * boxed fields below.
     */
    public int accept_by_choices_per_day;
    public String faq_page_name;
    public Integer match_message_close_notice_duration;
    public Integer match_message_close_strong_notice_duration;
    public Integer match_message_unlock_limit_notice_duration;
    public Integer match_expire_notice_duration;
    public Long expired_match_become_visible_unixtime;
    public Integer expired_match_visible_duration;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes job_titles, restaurant_keywords, accept_by_choices_per_day, faq_page_name, then the
     * boxed notice and expired-match fields. The Parcel constructor must read this exact sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(job_titles);
        dest.writeStringList(restaurant_keywords);
        dest.writeInt(accept_by_choices_per_day);
        dest.writeString(faq_page_name);
        // writeValue tags each value with its type, so a null is written as a null marker and an
        // Integer as an Integer.
        dest.writeValue(match_message_close_notice_duration);
        dest.writeValue(match_message_close_strong_notice_duration);
        dest.writeValue(match_message_unlock_limit_notice_duration);
        dest.writeValue(match_expire_notice_duration);
        dest.writeValue(expired_match_become_visible_unixtime);
        dest.writeValue(expired_match_visible_duration);
    }

    public static final Parcelable.Creator<LoginConstants> CREATOR = new Parcelable.Creator<LoginConstants>() {
        @Override
        public LoginConstants createFromParcel(Parcel in) {
            return new LoginConstants(in);
        }

        @Override
        public LoginConstants[] newArray(int size) {
            return new LoginConstants[size];
        }
    };

    public LoginConstants(Parcel in) {
        job_titles = in.createStringArrayList();
        restaurant_keywords = in.createStringArrayList();
        accept_by_choices_per_day = in.readInt();
        faq_page_name = in.readString();
        // readValue returns whatever type was tagged on write, so each cast must match the field's
        // boxed type; a written null comes back as null.
        match_message_close_notice_duration = (Integer) in.readValue(Integer.class.getClassLoader());
        match_message_close_strong_notice_duration = (Integer) in.readValue(Integer.class.getClassLoader());
        match_message_unlock_limit_notice_duration = (Integer) in.readValue(Integer.class.getClassLoader());
        match_expire_notice_duration = (Integer) in.readValue(Integer.class.getClassLoader());
        // This cast is to Long, matching the Long written for this field; an Integer cast here
        // would fail at run time.
        expired_match_become_visible_unixtime = (Long) in.readValue(Long.class.getClassLoader());
        expired_match_visible_duration = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public LoginConstants() {
    }

}
