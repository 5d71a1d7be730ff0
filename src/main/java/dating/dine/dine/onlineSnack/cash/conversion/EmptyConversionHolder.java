package dating.dine.dine.onlineSnack.cash.conversion;

/**
 * Marker type for the builder's synthetic constructor.
 */
public final class EmptyConversionHolder {}
