/*
 * Carries one sign-in record of a type string, an identifier and a name, parcelled as three
 * strings in that order, with predicates that test the type against fixed string values.
 */
package dating.dine.dine.data.users;

import android.os.Parcel;
import android.os.Parcelable;

public class Authentication implements Parcelable{

    /**
     * The empty constructor leaves all three strings null, so auth_type must be assigned before
     * any of the is checks is called.
     */
    public Authentication(){}

    public Authentication(Parcel parcel){
        auth_type = parcel.readString();
        identifier = parcel.readString();
        name = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(auth_type);
        dest.writeString(identifier);
        dest.writeString(name);
    }

    public static final Creator<Authentication> CREATOR = new Creator<Authentication>() {
        @Override
        public Authentication createFromParcel(Parcel parcel) {
            return new Authentication(parcel);
        }

        @Override
        public Authentication[] newArray(int i) {
            return new Authentication[i];
        }
    };

    public String auth_type;
    public String identifier;
    public String name;

    /**
     * Each check calls equals on auth_type, so a null type throws NullPointerException instead of
     * returning false.
     */
    public Boolean isFacebook(){
        return auth_type.equals("facebook");
    }

    public Boolean isTwitter(){
        return auth_type.equals("twitter");
    }

    /**
     * isPhone is true only for "firebase" and isEmail only for "accountkit_email", so match these
     * literals exactly when adding another type.
     */
    public Boolean isPhone(){
        return auth_type.equals("firebase");
    }

    public Boolean isEmail(){
        return auth_type.equals("accountkit_email");
    }
}
