package dating.dine.dine.user.editprofile.detail;

/**
 * Marker type for the builder's constructor; only {@code null} is passed.
 */
public final class DetailStubA {
}
