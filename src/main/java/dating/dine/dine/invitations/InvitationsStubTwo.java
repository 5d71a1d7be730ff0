package dating.dine.dine.invitations;

/** Marker type that only selects the component's extra constructor. */
public final class InvitationsStubTwo {}
