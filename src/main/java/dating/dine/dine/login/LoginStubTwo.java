package dating.dine.dine.login;

/** Marker type that only selects the component's extra constructor. */
public final class LoginStubTwo {}
