package dating.dine.dine.onlineSnack.guestVisit;

/** Parameter type of the extra constructor of the guest visit component implementation. */
public final class GuestVisitHolder {
}
