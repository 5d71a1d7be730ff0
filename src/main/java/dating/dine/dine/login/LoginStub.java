package dating.dine.dine.login;

/** Marker type that only selects the builder's extra constructor. */
public final class LoginStub {}
