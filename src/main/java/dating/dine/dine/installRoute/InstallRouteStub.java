package dating.dine.dine.installRoute;

/** Marker type that only selects the builder's extra constructor. */
public final class InstallRouteStub {}
