package dating.dine.dine.home.toppicks;

// Marker type passed to the component implementation's constructor.
public final class ToppicksComponentMarker {}
