package dating.dine.dine.invitations;

/** Marker type that only selects the builder's extra constructor. */
public final class InvitationsStub {}
