/*
 * String constants for verification states; nothing in this class checks or converts them.
 */
package dating.dine.dine.data.users;

public class VerificationStatus {
    public static final String PREPARING = "prepare";
    public static final String PENDING = "pending";
    public static final String VERIFIED = "verified";
    public static final String REJECTED = "rejected";
}
