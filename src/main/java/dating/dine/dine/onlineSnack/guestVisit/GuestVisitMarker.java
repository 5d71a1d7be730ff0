package dating.dine.dine.onlineSnack.guestVisit;

/** Parameter type of the extra constructor of {@link GuestVisitComponent.Builder}. */
public final class GuestVisitMarker {
}
