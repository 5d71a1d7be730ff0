package dating.dine.dine.installRoute;

/** Marker type that only selects the component's extra constructor. */
public final class InstallRouteStubTwo {}
