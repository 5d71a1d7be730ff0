package dating.dine.dine.home.match;

// Marker type passed to the component builder's constructor.
public final class MatchBuilderMarker {}
