package dating.dine.dine.home.match;

// Marker type passed to the component implementation's constructor.
public final class MatchComponentMarker {}
