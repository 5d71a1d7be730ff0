package dating.dine.dine.user.editprofile.standard;

/**
 * Marker type for the component's constructor; only {@code null} is passed.
 */
public final class StandardStubC {
}
