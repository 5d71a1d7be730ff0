/*
 * Holds the lists of choices for each profile attribute, as strings, HometownList entries or
 * ProfileConstant entries, plus an expiry time in seconds. The SerializedName annotations map JSON
 * keys onto the fields for Gson, while writeToParcel and the private Parcel constructor copy the
 * same 38 values through a Parcel in one fixed order. isExpired compares the expiry with the
 * current clock so callers can tell when the set is out of date.
 */
package dating.dine.dine.data.users;

import android.os.Parcel;
import android.os.Parcelable;

import dating.dine.dine.user.HometownList;
import dating.dine.dine.user.ProfileConstant;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The only constructor is private and takes a Parcel, so outside code gets instances from CREATOR
 * or from Gson, which can create objects without a usable constructor and then fill the annotated
 * fields.
 */
public class ProfileValuesResponse implements Parcelable {

    private ProfileValuesResponse(Parcel parcel) {
        // Each read must match its write in kind and position: string lists use
        // createStringArrayList, and HometownList or ProfileConstant lists use
        // createTypedArrayList with that type's CREATOR; a mismatch shifts every later field.
        jobs = parcel.createStringArrayList();
        hometowns = parcel.createTypedArrayList(HometownList.CREATOR);
        educationTypes = parcel.createStringArrayList();
        incomes = parcel.createStringArrayList();
        bodyShapes = parcel.createStringArrayList();
        bloodTypes = parcel.createStringArrayList();
        siblings = parcel.createStringArrayList();
        roommates = parcel.createStringArrayList();
        marriages = parcel.createStringArrayList();
        holidays = parcel.createStringArrayList();
        availableTimes = parcel.createTypedArrayList(ProfileConstant.CREATOR);
        drinkings = parcel.createStringArrayList();
        drinkingTypes = parcel.createTypedArrayList(ProfileConstant.CREATOR);
        smokings = parcel.createStringArrayList();
        smokingTypes = parcel.createTypedArrayList(ProfileConstant.CREATOR);
        languages = parcel.createStringArrayList();
        nationalities = parcel.createStringArrayList();
        workLocation = parcel.createTypedArrayList(HometownList.CREATOR);
        residenceLocation = parcel.createTypedArrayList(HometownList.CREATOR);
        // expireUnixtime is the only long in the sequence, twentieth after nineteen lists, and
        // readLong here pairs with writeLong in writeToParcel.
        expireUnixtime = parcel.readLong();
        assets = parcel.createStringArrayList();
        car = parcel.createStringArrayList();
        residences = parcel.createStringArrayList();
        datesBeforeLover = parcel.createStringArrayList();
        contactFrequency = parcel.createStringArrayList();
        dateFrequency = parcel.createStringArrayList();
        aloneTime = parcel.createStringArrayList();
        wedding = parcel.createStringArrayList();
        workAfterMarriage = parcel.createStringArrayList();
        futureTransference = parcel.createStringArrayList();
        houseworkAfterMarriage = parcel.createStringArrayList();
        cooking = parcel.createStringArrayList();
        cleaning = parcel.createStringArrayList();
        moneyManagement = parcel.createStringArrayList();
        surnameAfterMarriage = parcel.createStringArrayList();
        commonLawMarriage = parcel.createStringArrayList();
        roommateAfterMarriage = parcel.createStringArrayList();
        relationship = parcel.createStringArrayList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as length -1 and comes back null from createStringArrayList or
        // createTypedArrayList, so a list missing from the JSON stays null after a parcel round
        // trip instead of becoming empty.
        dest.writeStringList(jobs);
        dest.writeTypedList(hometowns);
        dest.writeStringList(educationTypes);
        dest.writeStringList(incomes);
        dest.writeStringList(bodyShapes);
        dest.writeStringList(bloodTypes);
        dest.writeStringList(siblings);
        dest.writeStringList(roommates);
        dest.writeStringList(marriages);
        dest.writeStringList(holidays);
        dest.writeTypedList(availableTimes);
        dest.writeStringList(drinkings);
        dest.writeTypedList(drinkingTypes);
        dest.writeStringList(smokings);
        dest.writeTypedList(smokingTypes);
        dest.writeStringList(languages);
        dest.writeStringList(nationalities);
        dest.writeTypedList(workLocation);
        dest.writeTypedList(residenceLocation);
        dest.writeLong(expireUnixtime);
        dest.writeStringList(assets);
        dest.writeStringList(car);
        dest.writeStringList(residences);
        dest.writeStringList(datesBeforeLover);
        dest.writeStringList(contactFrequency);
        dest.writeStringList(dateFrequency);
        dest.writeStringList(aloneTime);
        dest.writeStringList(wedding);
        dest.writeStringList(workAfterMarriage);
        dest.writeStringList(futureTransference);
        dest.writeStringList(houseworkAfterMarriage);
        dest.writeStringList(cooking);
        dest.writeStringList(cleaning);
        dest.writeStringList(moneyManagement);
        dest.writeStringList(surnameAfterMarriage);
        dest.writeStringList(commonLawMarriage);
        dest.writeStringList(roommateAfterMarriage);
        dest.writeStringList(relationship);
    }

    /**
     * Private with no getter, so only isExpired reads it; the value is compared against seconds,
     * not milliseconds.
     */
    @SerializedName("expire_unixtime")
    private long expireUnixtime;

    /**
     * Several JSON keys differ from their fields, such as relation_ship for relationship and
     * educationtype for educationTypes; a Java field can be renamed without changing the JSON it
     * reads as long as its SerializedName value stays the same.
     */
    @SerializedName("relation_ship")
    public List<String> relationship;

    @SerializedName("job")
    public List<String> jobs;

    /**
     * hometowns, workLocation and residenceLocation all hold HometownList entries and go through
     * the parcel with HometownList.CREATOR.
     */
    @SerializedName("hometown")
    public List<HometownList> hometowns;

    @SerializedName("income")
    public List<String> incomes;

    @SerializedName("educationtype")
    public List<String> educationTypes;

    @SerializedName("bodyshape")
    public List<String> bodyShapes;

    @SerializedName("bloodtype")
    public List<String> bloodTypes;

    @SerializedName("sibling")
    public List<String> siblings;

    @SerializedName("roommate")
    public List<String> roommates;

    @SerializedName("marriage")
    public List<String> marriages;

    @SerializedName("holidays")
    public List<String> holidays;

    /**
     * availableTimes, drinkingTypes and smokingTypes are the three ProfileConstant lists;
     * drinkings and smokings are separate string lists under separate keys.
     */
    @SerializedName("availabletimes")
    public List<ProfileConstant> availableTimes;

    @SerializedName("drinking")
    public List<String> drinkings;

    @SerializedName("drinkingtypes")
    public List<ProfileConstant> drinkingTypes;

    @SerializedName("smoking")
    public List<String> smokings;

    @SerializedName("smokingtypes")
    public List<ProfileConstant> smokingTypes;

    @SerializedName("languages")
    public List<String> languages;

    @SerializedName("nationality")
    public List<String> nationalities;

    @SerializedName("work_location")
    public List<HometownList> workLocation;

    @SerializedName("residence_location")
    public List<HometownList> residenceLocation;

    @SerializedName("asset")
    public List<String> assets;

    @SerializedName("car")
    public List<String> car;

    @SerializedName("residence")
    public List<String> residences;

    @SerializedName("dates_before_lover")
    public List<String> datesBeforeLover;

    @SerializedName("contact_frequency")
    public List<String> contactFrequency;

    @SerializedName("date_frequency")
    public List<String> dateFrequency;

    @SerializedName("alone_time")
    public List<String> aloneTime;

    @SerializedName("wedding")
    public List<String> wedding;

    @SerializedName("work_after_marriage")
    public List<String> workAfterMarriage;

    @SerializedName("future_transference")
    public List<String> futureTransference;

    @SerializedName("housework_after_marriage")
    public List<String> houseworkAfterMarriage;

    @SerializedName("cooking")
    public List<String> cooking;

    @SerializedName("cleaning")
    public List<String> cleaning;

    @SerializedName("money_management")
    public List<String> moneyManagement;

    @SerializedName("surname_after_marriage")
    public List<String> surnameAfterMarriage;

    @SerializedName("common_law_marriage")
    public List<String> commonLawMarriage;

    @SerializedName("roommate_after_marriage")
    public List<String> roommateAfterMarriage;

    /**
     * The millisecond clock is divided by 1000 to get whole seconds: at 1,700,000,000,500 ms the
     * value is 1,700,000,000, which is not expired while expireUnixtime equals it and is expired
     * once the clock reaches the next second. An expireUnixtime of 0 counts as expired.
     */
    public boolean isExpired() {
        long unix = System.currentTimeMillis() / 1000L;
        return unix > this.expireUnixtime;
    }

    /**
     * CREATOR can call the private constructor because it is an anonymous class nested inside
     * ProfileValuesResponse.
     */
    public static final Creator<ProfileValuesResponse> CREATOR = new Creator<ProfileValuesResponse>() {
        @Override
        public ProfileValuesResponse createFromParcel(Parcel in) {
            return new ProfileValuesResponse(in);
        }

        @Override
        public ProfileValuesResponse[] newArray(int size) {
            return new ProfileValuesResponse[size];
        }
    };
}
