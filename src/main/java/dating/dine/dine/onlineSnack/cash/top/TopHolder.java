package dating.dine.dine.onlineSnack.cash.top;

// Marker type that only tags the builder's extra constructor.
public final class TopHolder {}
