/*
 * Builds the list of four Facebook permission names once, at class load, and hands it out through
 * requiredPermissions.
 */
package dating.dine.dine.data.logins;

import java.util.ArrayList;

public class FacebookPermission {

    private static ArrayList<String> permissions = new ArrayList<>();

    public static final String PUBLIC_PROFILE = "public_profile";
    public static final String EMAIL = "email";
    public static final String USER_PHOTOS = "user_photos";
    public static final String USER_GENDER = "user_gender";

    static {
        permissions.add(PUBLIC_PROFILE);
        permissions.add(EMAIL);
        permissions.add(USER_PHOTOS);
        permissions.add(USER_GENDER);
    }

    public static ArrayList<String> requiredPermissions() {
        // Returns the shared static list itself, not a copy, in the order the static block filled
        // it.
        return permissions;
    }
}
